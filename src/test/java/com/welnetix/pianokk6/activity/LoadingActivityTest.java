/*
 * Tests LoadingActivity through the calls the game makes: tengxingAd's Init and ShowBanner, and
 * setUnityText, setUnityText3 and setUnityText4. Each test gets a freshly launched activity and
 * checks what its call logs, requests, starts or shows. next pops the next started activity and
 * launches it, so the test can check that screen too. The ad classes here never deliver an ad, so
 * every banner and splash load ends in onNoAD, and the tests assert that path.
 */
package com.welnetix.pianokk6.activity;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.qq.e.ads.banner.BannerView;
import com.welnetix.pianokk6.R;
import com.welnetix.pianokk6.dialogAd.DialogFinsh;
import com.welnetix.pianokk6.util.DisplayUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
    private LoadingActivity activity;

    @Before
    public void launch() {
        // setup drives the activity through create, start and resume, as a real launch would.
        activity = Robolectric.buildActivity(LoadingActivity.class).setup().get();
    }

    /**
     * The newest message logged under tag, or "" when there is none, so contains and startsWith
     * checks fail cleanly instead of throwing.
     */
    static String lastLog(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        return logs.isEmpty() ? "" : logs.get(logs.size() - 1).msg;
    }

    /**
     * Checks that the next started activity targets type, then launches it with that same intent,
     * so its onCreate sees any extras the caller set.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The banner is expected as the last child of the content view: a FrameLayout gravitated
     * bottom-centre holding the BannerView. The last "AD_DEMO" log shows the load ran and ended in
     * onNoAD.
     */
    private void assertBannerAtBottomLoaded() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layout = (FrameLayout) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) layout.getLayoutParams()).gravity);
        assertTrue(layout.getChildAt(0) instanceof BannerView);
        assertTrue(lastLog("AD_DEMO").startsWith("Banner onNoAD"));
    }

    @Test
    public void launcherBecomesTheUnityActivity() {
        // The package's launch intent must resolve to LoadingActivity, so the app starts on this
        // activity.
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(LoadingActivity.class.getName(), launcher.getComponent().getClassName());
        // A tengxingAd made without arguments must find this same activity instance.
        assertSame(activity, new tengxingAd().getActivity());
    }

    @Test
    public void initRequestsMissingPermissionsAndLoadsBottomBanner() {
        // Init must send a Unity message naming FromAndroid, and make the status and navigation
        // bars translucent. It must request the three missing permissions, toast its ready text
        // and load the bottom banner.
        new tengxingAd().Init();
        assertTrue(lastLog("Unity").contains("FromAndroid"));
        int flags = activity.getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
        assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) != 0);
        // assertArrayEquals compares position by position, so the request order is part of what is
        // tested.
        assertArrayEquals(new String[]{READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertEquals("Android Jar初始化完毕", ShadowToast.getTextOfLatestToast());
        assertBannerAtBottomLoaded();
    }

    @Test
    public void initWithPermissionsGrantedFetchesSplashForTheGame() {
        // With all three permissions granted before Init, no request is made; instead the splash
        // is fetched, fails at once, and the activity logs that the game continues.
        shadowOf(activity.getApplication()).grantPermissions(READ_PHONE_STATE, WRITE_EXTERNAL_STORAGE, ACCESS_FINE_LOCATION);
        new tengxingAd().Init();
        // null means no permission request was made at all during this test.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("no splash ad (no ad network), the game goes on", lastLog("LoadingActivity"));
    }

    @Test
    public void showBannerLoadsBottomBanner() {
        new tengxingAd().ShowBanner();
        assertTrue(lastLog("Unity").contains("ShowBanner"));
        assertBannerAtBottomLoaded();
    }

    @Test
    public void splashWithoutAdFinishesAfterMinimumTime() {
        // setUnityText starts SplashActivity; its splash fetch answers onNoAD during onCreate,
        // when almost no time has passed, so finish is posted about 2000 ms ahead.
        activity.setUnityText("");
        SplashActivity splash = next(SplashActivity.class);
        // Before the looper is advanced, the delayed finish has not yet run.
        assertFalse(splash.isFinishing());
        // Advancing the main looper by 2000 ms runs the posted finish: 2000 - 0 ms already shown =
        // 2000.
        ShadowLooper.idleMainLooper(2000, MILLISECONDS);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void rateOpensMarketPageAndFinishes() {
        // setUnityText3 starts PingfenActivity, whose onCreate sends the market intent and
        // finishes in the same pass.
        activity.setUnityText3("");
        PingfenActivity pingfen = next(PingfenActivity.class);
        Intent market = shadowOf(pingfen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The URI ends with the app's package name, taken from getPackageName.
        assertEquals("market://details?id=com.welnetix.pianokk6", market.getDataString());
        assertTrue(pingfen.isFinishing());
    }

    @Test
    public void adDialogShowsBannerAndBackClosesIt() {
        // setUnityText4 must show a DialogFinsh, 325 dp wide in pixels, with a BannerView in its
        // container.
        activity.setUnityText4("");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogFinsh && dialog.isShowing());
        // DialogFinsh sizes itself from its caller's argument, so this checks that the caller
        // passes dip2px(325).
        assertEquals(DisplayUtil.dip2px(activity, 325), dialog.getWindow().getAttributes().width);
        assertTrue(((ViewGroup) dialog.findViewById(R.id.container)).getChildAt(0) instanceof BannerView);
        // Back cancels a cancelable dialog, so it must no longer be showing.
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void playScreenShowsItsLayout() {
        // Built on its own, without LoadingActivity; its first content child must be a
        // FrameLayout.
        playActivity play = Robolectric.buildActivity(playActivity.class).setup().get();
        ViewGroup content = play.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout);
    }
}

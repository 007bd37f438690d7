/*
 * Runs as a Robolectric test with no assertions. It launches LoadingActivity and then makes the
 * calls in turn: tengxingAd's Init and ShowBanner, then setUnityText2, setUnityText, setUnityText3
 * and setUnityText4. After each call it prints what it can observe: the toast, the permissions
 * requested, the VIP answer, each started activity and the dialog shown.
 */
package com.welnetix.pianokk6;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.welnetix.pianokk6.activity.LoadingActivity;
import com.welnetix.pianokk6.activity.tengxingAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The start: does Unity's part, calling the Android side as the game does, and prints what each call did. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        LoadingActivity game = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Set after the launch, so only logs from the calls below, such as the Unity messages and
        // the ad callbacks, also go to standard output.
        ShadowLog.stream = System.out;
        System.out.println("launched " + game.getLocalClassName());
        // Built without the activity; LoadingActivityTest shows it still reaches this same
        // launched activity.
        tengxingAd ad = new tengxingAd();
        ad.Init();
        System.out.println("Init toast: " + ShadowToast.getTextOfLatestToast() + ", asked for "
                + Arrays.toString(shadowOf(game).getLastRequestedPermission().requestedPermissions));
        ad.ShowBanner();
        // started pops the started-activity queue, so each print shows only what the call just
        // before it started; with no stored expiry, setUnityText2 answers "0" and starts
        // VipPlayActivity.
        System.out.println("setUnityText2 answers VIP " + game.setUnityText2("") + ", started " + started(game));
        game.setUnityText("");
        System.out.println("setUnityText started " + started(game));
        game.setUnityText3("");
        System.out.println("setUnityText3 started " + started(game));
        game.setUnityText4("");
        // The newest dialog, which LoadingActivityTest expects to be a showing DialogFinsh.
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("setUnityText4 shows " + dialog.getClass().getSimpleName() + ", showing " + dialog.isShowing());
    }

    private static String started(LoadingActivity game) {
        // Pops the oldest unreported start, so calling it twice never reports the same activity
        // twice.
        Intent intent = shadowOf(game).getNextStartedActivity();
        // "nothing" when no activity was started; otherwise the name relative to the package, e.g.
        // ".activity.SplashActivity".
        return intent == null ? "nothing" : intent.getComponent().getShortClassName();
    }
}

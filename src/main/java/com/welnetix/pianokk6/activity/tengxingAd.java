/*
 * Drives com.qq.e splash and banner ads over the current Unity activity, which it finds by
 * reflection and caches. Init runs on the UI thread and adds a full-screen splash container and a
 * top-right skip view. Below Android M it fetches the splash ad at once; from M on it fetches only
 * after a permission check. It then attaches a bottom banner. ShowBanner reuses the single banner
 * held in bv, and callUnity sends status strings back to Unity through UnitySendMessage.
 */
package com.welnetix.pianokk6.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.AbstractBannerADListener;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class tengxingAd {

    /**
     * Cached once found; it stays null if the reflective lookup fails, and each later getActivity
     * call retries the lookup.
     */
    private Activity _unityActivity;
    ViewGroup bannerContainer;

    /**
     * Reads UnityPlayer's static currentActivity field by reflection; lookup errors are swallowed
     * and null is returned.
     */
    Activity getActivity() {
        if (_unityActivity == null) {
            try {
                Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
                _unityActivity = (Activity) classtype.getDeclaredField("currentActivity").get(classtype);
            } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
            }
        }
        return _unityActivity;
    }

    /**
     * Invokes the static UnitySendMessage(gameObject, method, args) by reflection, so the receiver
     * argument is ignored; any reflection failure, including an exception thrown inside the call,
     * yields false instead of propagating.
     */
    static boolean callUnity(String gameObjectName, String functionName, String args) {
        try {
            Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
            Method method = classtype.getMethod("UnitySendMessage", String.class, String.class, String.class);
            method.invoke(classtype, gameObjectName, functionName, args);
        } catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (IllegalAccessException e) {
            return false;
        } catch (InvocationTargetException e) {
            return false;
        }
        return true;
    }

    public void Init() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                callUnity("Main Camera", "FromAndroid", "  android Init ");


                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                }

                // The container and skip view are added on top of the existing Unity content, not
                // in place of it; fetchSplashAD reads these fields, so they must be set before
                // either fetch path runs.
                container = new FrameLayout(getActivity());
                skipView = new TextView(getActivity());
                getActivity().addContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                getActivity().addContentView(skipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));

                // From M on, permissions are granted at runtime, so the fetch goes through
                // checkAndRequestPermission; older versions fetch right away, with the activity
                // cast to SplashADListener as the listener.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkAndRequestPermission();
                } else {

                    fetchSplashAD(getActivity(), container, skipView, "YOUR_GDT_APP_ID", getPosId(), (SplashADListener) getActivity(), 0);
                }
                Toast.makeText(getActivity(), "Android Jar初始化完毕", Toast.LENGTH_SHORT).show();

                // A second, wrap-height frame at the bottom centre hosts the banner; getBanner
                // creates bv on first use and adds it to this frame.
                FrameLayout layout = new FrameLayout(getActivity());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                getActivity().addContentView(layout, layoutParams);
                getBanner(layout).loadAD();
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(getActivity().checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(getActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With every permission granted the splash is fetched at once; otherwise the missing ones
        // are requested under code 1024, and this method fetches nothing.
        if (lackedPermission.size() == 0) {

            fetchSplashAD(getActivity(), container, skipView, "YOUR_GDT_APP_ID", getPosId(), (SplashADListener) getActivity(), 0);
        } else {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            getActivity().requestPermissions(requestPermissions, 1024);
        }
    }

    public boolean canJump = false;
    private int minSplashTimeWhenNoAD = 2000;
    private long fetchSplashADTime = 0;
    private Handler handler = new Handler(Looper.getMainLooper());
    private ViewGroup container;
    private TextView skipView;
    private ImageView splashHolder;
    private SplashAD splashAD;
    private static final String SKIP_TEXT = "点击跳过 %d";


    /**
     * Constructing SplashAD starts the fetch; the instance is kept in splashAD, and every caller
     * shown passes a fetchDelay of 0.
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, adContainer, skipContainer, appId, posId, adListener, fetchDelay);
    }

    /**
     * Takes pos_id from the activity's launch intent and falls back to the built-in id when it is
     * missing or empty.
     */
    private String getPosId() {
        String posId = getActivity().getIntent().getStringExtra("pos_id");
        if (TextUtils.isEmpty(posId)) {
            posId = "YOUR_SPLASH_POS_ID";
        }
        return posId;
    }

    public void ShowBanner() {

        tengxingAd.callUnity("Main Camera", "FromAndroid", "ShowBanner");

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {




                FrameLayout layout = new FrameLayout(getActivity());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                // A new frame is attached only while no banner exists; once bv is set, getBanner
                // returns it unchanged, so loadAD reloads the banner already on screen and the new
                // frame stays unattached.
                if (bv == null) {
                    getActivity().addContentView(layout, layoutParams);
                }

                // 将Banner添加自定义的LayoutParams中使得banner居底部水平居中
                getBanner(layout).loadAD();

            }
        });
    }


    /**
     * Single banner shared by Init and ShowBanner; once created, it is reused for the rest of this
     * object's life.
     */
    BannerView bv;

    /**
     * Returns the existing banner when there is one. Otherwise it creates the banner with the
     * fixed app and banner ids, sets a refresh of 30 and a logging listener, and adds it to the
     * given frame. Exceptions are printed, and bv is returned as it stands.
     */
    private BannerView getBanner(FrameLayout layout) {
        try {
            if (bv != null) {
                return bv;
            }
            if (bv != null) {
                layout.removeView(bv);
                bv.destroy();
            }
            bv = new BannerView(getActivity(), ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID");
            bv.setRefresh(30);


            // The listener only logs, so a missing ad leaves the banner view in place and empty.
            bv.setADListener(new AbstractBannerADListener() {

                @Override
                public void onNoAD(AdError error) {
                    Log.i("AD_DEMO", String.format("Banner onNoAD，eCode = %d, eMsg = %s",
                            error.getErrorCode(), error.getErrorMsg()));
                }

                @Override
                public void onADReceiv() {
                    Log.i("AD_DEMO", "ONBannerReceive");
                }
            });
            layout.addView(bv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bv;
    }
}

/*
 * Adds public entry points to the Unity player activity: three of them open SplashActivity,
 * PingfenActivity or a DialogFinsh dialog, and setUnityText2 runs a VIP check. That check requests
 * storage permission and reads a saved expiry time through Sdcredsave. It then sets tvip, and it
 * opens VipPlayActivity when no unexpired time is stored. The splash ad callbacks only log, so
 * play goes on either way.
 */
package com.welnetix.pianokk6.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.welnetix.pianokk6.dialogAd.DialogFinsh;
import com.welnetix.pianokk6.util.DisplayUtil;
import com.welnetix.pianokk6.util.Sdcredsave;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class LoadingActivity extends UnityPlayerActivity implements SplashADListener {

    private int currentDay;
    private DialogFinsh dialogFinsh;


    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private Handler handler = new Handler(Looper.getMainLooper());


    /**
     * VIP flag kept as a string: "1" while the stored expiry is still in the future, "0"
     * otherwise; setUnityText2 sets it and returns it.
     */
    public String tvip = "0";
    private boolean biaosh = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onADDismissed() {
        Log.i("LoadingActivity", "splash ad dismissed, the game goes on");
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i("LoadingActivity", "no splash ad (" + error.getErrorMsg() + "), the game goes on");
    }


    /**
     * Ignores its argument and starts SplashActivity on top of this one.
     */
    public void setUnityText(String s) {
        Intent startIntent = new Intent(LoadingActivity.this, SplashActivity.class);
        startActivity(startIntent);
    }

    /**
     * The dialog is built inside runOnUiThread because views must be created on the UI thread; the
     * 325 and 280 dp sizes are converted to pixels for the current screen density first.
     */
    public void setUnityText4(String s) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialogFinsh = new DialogFinsh(DisplayUtil.dip2px(LoadingActivity.this, 325), DisplayUtil.dip2px(LoadingActivity.this, 280), LoadingActivity.this);
                dialogFinsh.show();
            }
        });
    }

    /**
     * The check is posted to the UI thread; the method itself then returns the tvip field
     * directly, and unityvip is never read.
     */
    public String setUnityText2(final String unityvip) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // requestPermissions does not wait for the user's answer, so the storage read
                // below runs in the same pass whether or not permission has been granted yet.
                Permiss();
                verifyStoragePermissions(LoadingActivity.this);
                Calendar calendar = Calendar.getInstance(Locale.CHINA);
                Date date = calendar.getTime();
                try {
                    String etime = Sdcredsave.readSDcard();
                    // An empty stored value means no expiry was ever saved, so the user is treated
                    // as non-VIP and sent to VipPlayActivity.
                    if (etime.equals("")) {
                        tvip = "0";
                        Intent starPlay = new Intent(LoadingActivity.this, VipPlayActivity.class);
                        startActivity(starPlay);
                    } else {
                        // Long.decode accepts decimal as well as 0x, # and leading-zero octal
                        // forms; a malformed value throws NumberFormatException, which the catch
                        // below prints, leaving tvip unchanged and starting no activity.
                        long etim = Long.decode(etime);
                        // Both sides are epoch milliseconds, so the CHINA locale on the Calendar
                        // has no effect here: with now at 1000, a stored "2000" gives tvip "1",
                        // while a stored "500" gives "0" and opens VipPlayActivity.
                        if (date.getTime() <= etim) {
                            tvip = "1";
                        } else {
                            tvip = "0";
                            Intent startIntent = new Intent(LoadingActivity.this, VipPlayActivity.class);
                            startActivity(startIntent);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return tvip;
    }

    public void setUnityText3(String s) {
        Intent startIntent = new Intent(LoadingActivity.this, PingfenActivity.class);
        startActivity(startIntent);
    }

    FrameLayout layout;
    WindowManager mWindowManager;
    BannerView bv;


    /**
     * Requests both storage permissions only when external storage is mounted and write permission
     * is not yet granted; an unmounted card skips the request entirely.
     */
    public void Permiss() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                int permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void verifyStoragePermissions(Activity activity) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                //检测是否有写的权限
                int permission = ActivityCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    // 没有写的权限，去申请写的权限，会弹出对话框
                    ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

/*
 * Fetches a GDT splash ad into the layout's container as the ad's own listener, then finishes when
 * the ad is dismissed. When no ad comes, it still waits until two seconds have passed since the
 * fetch began and then finishes. The delay comes from the time stored just before the fetch and
 * the time of the onNoAD callback.
 */
package com.welnetix.pianokk6.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.welnetix.pianokk6.R;

public class SplashActivity extends Activity implements SplashADListener {
    /**
     * Minimum time on screen, in ms, counted from the fetch, used only when no ad comes.
     */
    private int minSplashTimeWhenNoAD = 2000;
    /**
     * Set just before the fetch so that onNoAD can tell how long the screen has already been up.
     */
    private long fetchSplashADTime = 0;
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ViewGroup container = findViewById(R.id.splash_container);
        TextView skipView = findViewById(R.id.skip_view);
        String posId = getIntent().getStringExtra("pos_id");
        // A missing or empty "pos_id" extra falls back to the default position id.
        if (TextUtils.isEmpty(posId)) {
            posId = "YOUR_SPLASH_POS_ID";
        }
        fetchSplashADTime = System.currentTimeMillis();
        // The result arrives through this activity's onADDismissed or onNoAD, not through the
        // returned object, which is not kept.
        new SplashAD(this, container, skipView, "YOUR_GDT_APP_ID", posId, this, 0);
    }

    @Override
    public void onADDismissed() {
        finish();
    }

    @Override
    public void onNoAD(AdError error) {
        // Example: if onNoAD comes 500 ms after the fetch, finish is posted 1500 ms later; if it
        // comes after 2500 ms, max clamps the delay to 0 and finish runs on the next main-looper
        // pass.
        long shown = System.currentTimeMillis() - fetchSplashADTime;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, Math.max(0, minSplashTimeWhenNoAD - shown));
    }
}

// Stand-in for the GDT ad SDK's splash ad (an ad service that is not here): with no ad network, the fetch answers onNoAD;
// without the views to show the ad in, it answers that instead.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        // Answers at once, inside the constructor, not after a network fetch.
        listener.onNoAD(adContainer == null || skipContainer == null
                ? new AdError(4001, "no view to show the ad in") : new AdError(5004, "no ad network"));
    }
}

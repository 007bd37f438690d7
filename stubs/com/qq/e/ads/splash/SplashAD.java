// Stand-in for the GDT ad SDK's splash ad (an ad service that is not here): with no ad network, the fetch answers onNoAD.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    public SplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String appId, String posId,
                    SplashADListener listener, int fetchDelay) {
        listener.onNoAD(new AdError(5004, "no ad network"));
    }
}

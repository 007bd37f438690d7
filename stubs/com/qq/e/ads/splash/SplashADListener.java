// Stand-in for the GDT ad SDK's splash listener (an ad service that is not here).
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

/**
 * GDT's listener also has onADPresent and onADClicked.
 */
public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);
}

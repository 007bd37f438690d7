// Stand-in for the GDT ad SDK's banner (an ad service that is not here): with no ad network, a load answers onNoAD.
package com.qq.e.ads.banner;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class BannerView extends FrameLayout {
    private AbstractBannerADListener listener;

    public BannerView(Activity activity, ADSize size, String appId, String posId) {
        super(activity);
    }

    /**
     * Ignored here; GDT's banner uses this value as its refresh interval in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void setADListener(AbstractBannerADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no ad network"));
        }
    }

    public void destroy() {
        removeAllViews();
    }
}

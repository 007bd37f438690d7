/*
 * Builds a dialog of a given pixel size around a GDT banner. The banner is created, added to the
 * layout's container and loaded once in the constructor, so each show displays the banner loaded
 * at construction.
 */
package com.welnetix.pianokk6.dialogAd;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.qq.e.ads.banner.ADSize;
import com.qq.e.ads.banner.BannerView;
import com.welnetix.pianokk6.R;

/** A dialog with a GDT banner; back or a touch outside closes it. */
public class DialogFinsh extends Dialog {
    /**
     * width and height are pixels for the dialog window, applied through its layout params.
     */
    public DialogFinsh(int width, int height, Activity context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_finsh);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        getWindow().setAttributes(params);
        // Back already cancels a Dialog by default; this makes a touch outside the window close it
        // too.
        setCanceledOnTouchOutside(true);
        BannerView bv = new BannerView(context, ADSize.BANNER, "YOUR_GDT_APP_ID", "YOUR_BANNER_POS_ID");
        ((ViewGroup) findViewById(R.id.container)).addView(bv);
        // No listener is set on the banner, so whether an ad arrives is never observed here.
        bv.loadAD();
    }
}

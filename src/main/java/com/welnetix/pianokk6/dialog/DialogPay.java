/*
 * Bottom-sheet dialog that takes its price from SendMoney and its plan code from SendTime, so both
 * must be set before show and pay. The user picks WeChat Pay (the default) or Alipay and taps the
 * order button. A WeChat order is queued in WeixinPayModel, and the callback reads the plan back
 * from the queue; Alipay returns its answer directly. On success, payResult writes now plus 1, 6
 * or 12 months to Sdcredsave and closes the dialog. On failure it shows a toast and leaves the
 * dialog open for another try.
 */
package com.welnetix.pianokk6.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.alipay.sdk.AliPay;
import com.tencent.mm.opensdk.WXPay;
import com.welnetix.pianokk6.Model.WEIXINPAYORDER;
import com.welnetix.pianokk6.Model.WeixinPayModel;
import com.welnetix.pianokk6.R;
import com.welnetix.pianokk6.util.Sdcredsave;
import com.welnetix.pianokk6.util.SendMoney;
import com.welnetix.pianokk6.util.SendTime;

import java.util.Calendar;
import java.util.Locale;

/** Bottom dialog that pays the picked VIP plan by WeChat Pay or Alipay and saves its expiry time. */
public class DialogPay extends Dialog implements View.OnClickListener {
    private Activity activity;
    /**
     * True selects WeChat Pay; it starts true, so WeChat is the method until Alipay is tapped.
     */
    private boolean weixin = true;
    private ImageView ibWeixin, ibAlipay;
    private Button orderBtu;

    /**
     * width is the window width in pixels; the style and the BOTTOM gravity pin the dialog to the
     * screen's bottom edge.
     */
    public DialogPay(int width, Activity activity) {
        super(activity, R.style.MyDialogStyleBottom);
        this.activity = activity;
        setContentView(R.layout.dialog_sos);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        window.setAttributes(params);
        ibWeixin = findViewById(R.id.ib_weixin);
        ibWeixin.setOnClickListener(this);
        ibAlipay = findViewById(R.id.ib_alipay);
        ibAlipay.setOnClickListener(this);
        orderBtu = findViewById(R.id.order_btu);
        orderBtu.setOnClickListener(this);
        findViewById(R.id.dialog_buttom_check_cancel_btn).setOnClickListener(this);
    }

    @Override
    public void show() {
        // Read on every show, not in the constructor, so the button always shows the price of the
        // last plan picked, e.g. "支付 ¥15.00".
        orderBtu.setText("支付 ¥" + SendMoney.money);
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_weixin:
            case R.id.ib_alipay:
                // One case serves both radio buttons: the tapped one becomes the method and the
                // two images are swapped, so exactly one looks selected.
                weixin = v.getId() == R.id.ib_weixin;
                ibWeixin.setImageResource(weixin ? R.mipmap.radio_btn_selx : R.mipmap.circlex);
                ibAlipay.setImageResource(weixin ? R.mipmap.circlex : R.mipmap.radio_btn_selx);
                break;
            case R.id.order_btu:
                pay();
                break;
            case R.id.dialog_buttom_check_cancel_btn:
                dismiss();
                break;
        }
    }

    private void pay() {
        if (weixin) {
            // Queued before the call because the WeChat callback takes the plan code from the head
            // of the queue, get(0), not from SendTime.
            WeixinPayModel.getInstance().weixinpayorders.add(new WEIXINPAYORDER(SendMoney.money, SendTime.one));
            WXPay.pay(activity, SendMoney.money, new WXPay.Callback() {
                @Override
                public void onResp(boolean paid) {
                    WeixinPayModel model = WeixinPayModel.getInstance();
                    payResult(paid, model.weixinpayorders.get(0).one);
                    model.clear();
                }
            });
        } else {
            // Alipay gives its answer as the return value, so the plan code is read from SendTime
            // at the same moment.
            payResult(AliPay.pay(activity, SendMoney.money), SendTime.one);
        }
    }

    private void payResult(boolean paid, int one) {
        // An unpaid result writes nothing and keeps the dialog open, so the user can switch method
        // and pay again.
        if (!paid) {
            Toast.makeText(activity, "支付未成功", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // 333 gives 12 months, 222 gives 6, and any other code, such as 111, gives 1. Calendar
        // clamps to the month's end, so a one-month plan paid on 31 January expires on the last
        // day of February.
        calendar.add(Calendar.MONTH, one == 333 ? 12 : one == 222 ? 6 : 1);
        // Overwrites any earlier record, so a new payment replaces an unexpired expiry instead of
        // adding to it.
        Sdcredsave.writeSDcard(String.valueOf(calendar.getTimeInMillis()));
        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
        dismiss();
    }
}

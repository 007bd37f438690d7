// Stand-in for the Alipay SDK (a billing service that is not here): only what DialogPay calls.
// It answers every payment unpaid; only a test's own call to setPaid makes it answer paid.
package com.alipay.sdk;

import android.app.Activity;
import android.util.Log;

public class AliPay {
    private static boolean paid;

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static boolean pay(Activity activity, String money) {
        Log.i("AliPay", "pay " + money + (paid ? ": paid" : ": unpaid"));
        return paid;
    }
}

// Stand-in for the WeChat Pay SDK (a billing service that is not here): only what DialogPay calls.
// It answers every payment unpaid; only a test's own call to setPaid makes it answer paid.
package com.tencent.mm.opensdk;

import android.app.Activity;
import android.util.Log;

public class WXPay {
    public interface Callback {
        void onResp(boolean paid);
    }

    private static boolean paid;

    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void pay(Activity activity, String money, Callback callback) {
        Log.i("WXPay", "pay " + money + (paid ? ": paid" : ": unpaid"));
        callback.onResp(paid);
    }
}

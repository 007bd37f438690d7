/*
 * Tests the VIP path end to end. LoadingActivity.setUnityText2 answers "1" only while a stored
 * expiry lies in the future, and otherwise answers "0" and opens VipPlayActivity.
 * VipPlayActivity's three plan buttons set SendTime and open DialogPay with the plan's price.
 * Paying writes the expiry through Sdcredsave only when the payment answers paid. WXPay and AliPay
 * answer unpaid until setPaid(true), and their flags are static, so unpaid() resets them after
 * every test.
 */
package com.welnetix.pianokk6.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.AliPay;
import com.tencent.mm.opensdk.WXPay;
import com.welnetix.pianokk6.Model.WeixinPayModel;
import com.welnetix.pianokk6.R;
import com.welnetix.pianokk6.dialog.DialogPay;
import com.welnetix.pianokk6.util.Sdcredsave;
import com.welnetix.pianokk6.util.SendTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class VipPlayActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh game activity and VIP screen,
     * both launched without intents.
     */
    private final LoadingActivity game = Robolectric.buildActivity(LoadingActivity.class).setup().get();
    private final VipPlayActivity vip = Robolectric.buildActivity(VipPlayActivity.class).setup().get();

    @After
    public void unpaid() {
        // The paid flags are static and outlive the test; resetting them keeps the next test's
        // payments unpaid.
        WXPay.setPaid(false);
        AliPay.setPaid(false);
    }

    private void assertStarted(Activity from, Class<?> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks a plan and returns the newest dialog, which each test expects to be the DialogPay
     * that the plan opened.
     */
    private Dialog tapPlan(int id) {
        vip.findViewById(id).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * payResult reads the clock between the two Calendar readings, so a correct expiry lies
     * between "now plus months" taken before and after the click. For example, a 12-month plan
     * paid now must give a value in that one-year-ahead window. Success must also close the
     * dialog.
     */
    private void assertPaidRecords(Dialog pay, int months) {
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, months);
        pay.findViewById(R.id.order_btu).performClick();
        Calendar to = Calendar.getInstance();
        to.add(Calendar.MONTH, months);
        long expiry = Long.parseLong(Sdcredsave.readSDcard());
        assertTrue(from.getTimeInMillis() <= expiry && expiry <= to.getTimeInMillis());
        assertFalse(pay.isShowing());
    }

    @Test
    public void noOrExpiredRecordAnswersZeroAndOpensVipPlay() {
        // Without a stored expiry the answer is "0"; the second half writes an expiry 1 s in the
        // past, which must also answer "0" and open the VIP screen.
        assertEquals("0", game.setUnityText2(""));
        assertStarted(game, VipPlayActivity.class);
        Sdcredsave.writeSDcard(String.valueOf(System.currentTimeMillis() - 1000));
        assertEquals("0", game.setUnityText2(""));
        assertStarted(game, VipPlayActivity.class);
    }

    @Test
    public void eachPlanShowsPayDialogWithItsPrice() {
        // Plans in order semester, twobtu, thebtu must set codes 111, 222 and 333 (111 × (i + 1))
        // and show prices 15.00, 80.00 and 168.00. Each plan's first child is its label, and the
        // label ends with the price.
        int[] ids = {R.id.semester, R.id.twobtu, R.id.thebtu};
        String[] prices = {"15.00", "80.00", "168.00"};
        for (int i = 0; i < ids.length; i++) {
            TextView label = (TextView) ((ViewGroup) vip.findViewById(ids[i])).getChildAt(0);
            assertTrue(label.getText().toString().endsWith(prices[i]));
            Dialog pay = tapPlan(ids[i]);
            assertTrue(pay instanceof DialogPay && pay.isShowing());
            assertEquals(111 * (i + 1), SendTime.one);
            // DialogPay fills this text from SendMoney on show, so a match proves the plan set
            // SendMoney to its own price.
            assertEquals("支付 ¥" + prices[i], ((TextView) pay.findViewById(R.id.order_btu)).getText().toString());
            pay.dismiss();
        }
        // Both the top share button and back must lead to LoadingActivity.
        vip.findViewById(R.id.pub_top_share).performClick();
        assertStarted(vip, LoadingActivity.class);
        vip.onBackPressed();
        assertStarted(vip, LoadingActivity.class);
    }

    @Test
    public void unpaidOrderRecordsNothing() {
        // WeChat is the default method; unpaid, it toasts failure and the order queue must end
        // empty.
        Dialog pay = tapPlan(R.id.semester);
        pay.findViewById(R.id.order_btu).performClick();
        assertEquals("支付未成功", ShadowToast.getTextOfLatestToast());
        assertTrue(WeixinPayModel.getInstance().weixinpayorders.isEmpty());
        // After switching to Alipay, still unpaid, nothing may be stored, so readSDcard answers
        // "".
        pay.findViewById(R.id.ib_alipay).performClick();
        pay.findViewById(R.id.order_btu).performClick();
        assertEquals("", Sdcredsave.readSDcard());
        // Cancel must close the dialog even after two failed payments.
        pay.findViewById(R.id.dialog_buttom_check_cancel_btn).performClick();
        assertFalse(pay.isShowing());
    }

    @Test
    public void paidOrderRecordsNowPlusItsPlanPeriod() {
        // A paid WeChat payment of the 12-month plan must store now plus 12 months and leave the
        // order queue empty.
        WXPay.setPaid(true);
        assertPaidRecords(tapPlan(R.id.thebtu), 12);
        assertTrue(WeixinPayModel.getInstance().weixinpayorders.isEmpty());
        // A paid Alipay payment of the 6-month plan overwrites the 12-month record with now plus 6
        // months.
        AliPay.setPaid(true);
        Dialog pay = tapPlan(R.id.twobtu);
        pay.findViewById(R.id.ib_alipay).performClick();
        assertPaidRecords(pay, 6);
        // The stored expiry now lies in the future, so the game gets "1" and no screen is started.
        assertEquals("1", game.setUnityText2(""));
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}

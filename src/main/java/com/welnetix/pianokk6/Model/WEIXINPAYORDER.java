/*
 * Holds one pending WeChat Pay order: DialogPay queues it before paying and reads its plan code
 * back when the payment answers.
 */
package com.welnetix.pianokk6.Model;

/** A WeChat Pay order waiting for its answer: its price and VIP plan (SendTime.one). */
public class WEIXINPAYORDER {
    public String money;
    public int one;

    public WEIXINPAYORDER(String money, int one) {
        this.money = money;
        this.one = one;
    }
}

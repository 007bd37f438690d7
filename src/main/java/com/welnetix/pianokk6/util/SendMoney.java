/*
 * Shared static state, null until a plan sets it; DialogPay reads it for its button label and both
 * payments.
 */
package com.welnetix.pianokk6.util;

/** The price of the VIP plan picked last. */
public class SendMoney {
    public static String money;
}

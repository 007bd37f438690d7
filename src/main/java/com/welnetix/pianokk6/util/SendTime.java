/*
 * Shared static state, 0 until a plan sets it; DialogPay turns 333 into 12 months, 222 into 6, and
 * anything else into 1.
 */
package com.welnetix.pianokk6.util;

/** The VIP plan picked last: 111 one month, 222 six months, 333 twelve months. */
public class SendTime {
    public static int one;
}

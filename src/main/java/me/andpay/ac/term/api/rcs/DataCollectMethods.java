/*
 * The string codes used in collectMethod fields are C for a challenge and B for a resubmit.
 */
package me.andpay.ac.term.api.rcs;

public class DataCollectMethods {
    public static final String TXN_CHALLENGE = "C";
    public static final String TXN_RESUBMIT = "B";
}

/*
 * Collection type codes as four-digit, zero-padded strings.
 */
package me.andpay.ac.consts.cif;

public class CollectionTypes {

    /**
     * 活动
     *
     */
    public static final String WU_ZHOU_NIAN_RAFFLE = "0001";
    public static final String PORTAL_CONTACT = "0002";
}

/*
 * Escrow institution id constants; the private constructor blocks instantiation.
 */
package me.andpay.ac.consts.cif;

/**
 * 收单账户托管机构 ID
 *
 */
public final class AcqAcctEscrowInstIds {

    /**
     * 我行代管
     */
    public static final String MY_BANK = "MYBK";

    private AcqAcctEscrowInstIds() {
    }
}

package me.andpay.ac.consts;

/**
 * Keys of the T0 settlement account parameters (T0StlOpenParas.stlAccountParas): which card
 * issuers a T0 (same-day) settlement account may belong to.
 */
public class T0StlAccountParaKeys {

    /**
     * The issuer ids (the first 4 characters of a card's issuer id) whose debit cards may receive
     * T0 settlement, as one string; a card is accepted when this string contains its 4 characters.
     */
    public static final String SUPPORT_ACCT_ISSUERS = "supportAcctIssuers";

    /**
     * The names of those issuers' banks, separated by commas, as shown in the supported-bank list.
     */
    public static final String SUPPORT_ACCT_ISSUERS_NAME = "supportAcctIssuersName";
}

/*
 * Holds the group name for party transaction statistics personas.
 */
package me.andpay.ac.consts.cdss;

public class PersonasGroups {
    
    /**
     * 用户交易统计
     */
    public static final String TXN_STATISTICS = "party_txn_statistics";
}

/*
 * Persona name strings for party transaction amount and the failed scan-code transaction total.
 */
package me.andpay.ac.consts.cdss;

public class PersonasNames {
    /**
     * 商户交易金额
     */
    public static final String PARTY_TXN_AMT = "party_txn_amt";

    /**
     * 扫码失败交易量
     */
    public static final String SCAN_CODE_FAILED_TXN_ACC_TOTAL = "scan_code_failed_txn_acc_total";
}

/*
 * Lists five snake_case product type strings; the private constructor blocks instantiation, so the
 * class only holds these static constants.
 */
package me.andpay.ac.consts.ngxds.zmxy;

/**
 * ProductType相关常量定义
 */
public class ZmxyProductType {
    public static final String QUERY_SCORE = "query_score";
    public static final String QUERY_ANTIFRAUD_SCORE = "query_antifraud_score";
    public static final String ANTIFRAUD_RISK_LIST = "antifraud_risk_list";
    public static final String ANTIFRAUD_VERIFY = "antifraud_verify";
    public static final String WATCH_LIST = "watch_list";

    private ZmxyProductType() {
    }

}

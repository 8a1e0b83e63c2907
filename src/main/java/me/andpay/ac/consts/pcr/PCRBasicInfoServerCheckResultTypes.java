/*
 * Result codes for a server check of credit basic info: prepare, success and failed.
 */
package me.andpay.ac.consts.pcr;

/**
 * 征信基础信息校验结果类型
 */
public class PCRBasicInfoServerCheckResultTypes {

    public static final String CHECK_PREPARE = "0";
    
    public static final String CHECK_SUCCESS = "1";
    
    public static final String CHECK_FAILED = "2";

}

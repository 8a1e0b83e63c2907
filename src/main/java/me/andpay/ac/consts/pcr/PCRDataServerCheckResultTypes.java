/*
 * Result codes for a server check of credit data; "0" to "2" equal the basic-info check codes,
 * plus wait-retry and exception.
 */
package me.andpay.ac.consts.pcr;

/**
 * 征信数据校验结果类型
 */
public class PCRDataServerCheckResultTypes {

    public static final String CHECK_PREPARE = "0";
    
    public static final String CHECK_SUCCESS = "1";
    
    public static final String CHECK_FAILED = "2";
    
    public static final String CHECK_WAIT_RETRY = "3";

    public static final String CHECK_EXCEPTION = "4";

}

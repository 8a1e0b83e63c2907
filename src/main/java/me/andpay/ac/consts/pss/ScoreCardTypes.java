/*
 * Score card type keys, held as camel-case words rather than numeric codes.
 */
package me.andpay.ac.consts.pss;

public final class ScoreCardTypes {

    public static final String APPLY = "apply";
    
    /**
     * 初步授信
     */
    public static final String PRE_CREDIT_FACILITY = "preCreditFacility";
    
    /**
     * 履约表现
     */
    public static final String APPOINTMENT_PERFORMANCE = "appointmentPerformance";
    
    /**
     * The value is the plain word "limit".
     */
    public static final String LIMIT = "limit";
    
    /**
     * 客户等级
     */
    public static final String CUSTOMER_GRADE = "customerGrade";
}

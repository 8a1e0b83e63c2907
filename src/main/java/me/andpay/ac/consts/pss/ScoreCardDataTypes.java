/*
 * Type codes "1" to "5" for score card data: left-open range, left-closed range, equation,
 * collection and constant.
 */
package me.andpay.ac.consts.pss;

public class ScoreCardDataTypes {
    
    public static final String RANGE_LEFT_OPEN = "1";
    
    public static final String RANGE_LEFT_CLOSE = "2";
    
    public static final String EQUATION = "3";
    
    public static final String COLLECTION = "4";
    
    public static final String CONSTANT = "5";
}

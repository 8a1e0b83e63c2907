/*
 * Score card status codes "1" to "5"; each equals the ScoreCardOperations operation code for the
 * same stage.
 */
package me.andpay.ac.consts.pss;

public final class ScoreCardStatuses {

    public static final String WAIT_AUDIT = "1";
    
    public static final String AUDIT_PASS = "2";
    
    public static final String AUDIT_REFUSE = "3";
    
    public static final String EFFECTED = "4";
    
    public static final String EXPIRED = "5";
}

/*
 * Holds string error codes for system failure, missing data and unsupported business.
 */
package me.andpay.af.consts;

public interface AppExeCode {
  
  public static final String SYSTEM = "AFM.001";
  public static final String NOT_FOUND = "AFM.002";
  public static final String BIZ_NOT_SUPPORT = "AFM.003";
  
}

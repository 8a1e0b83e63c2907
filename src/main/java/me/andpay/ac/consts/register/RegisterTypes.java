/*
 * String codes for registration channels, one per product line or sign-up path; the private
 * constructor blocks instantiation, so the class only holds constants.
 */
package me.andpay.ac.consts.register;

public class RegisterTypes {

  /**
   * POS.
   */
  public static final String APOS = "APOS";
  
  public static final String NPOS = "NPOS";
  
  public static final String AXF = "AXF";
  
  public static final String AMF = "AMF";
  
  public static final String HMM = "HMM";
  
  public static final String SDK_CCW = "SDK_CCW";
  
  /**
   * The stored value is the shortened CAMP, not the constant name.
   */
  public static final String CAMPAIGN = "CAMP";
  
  public static final String OEM = "OEM";

  /**
   * 推广员注册
   */
  public static final String MGM = "MGM";

  /**
   * 自主注册
   */
  public static final String H5_BNH = "H5_BNH";

  /**
   * 合伙人注册
   * 有邀请链接进入注册业务员流程
   */
  public static final String PARTNER = "PTN";

  /**
   * 收银用app注册
   */
  public static final String CASHIER = "CASHIER";



  /**
   * Private so no instances can be created.
   */
  private RegisterTypes() {
    // Nothing to do
  }

}

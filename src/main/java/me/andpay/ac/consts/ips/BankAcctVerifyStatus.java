/*
 * Single-letter codes for the three bank account verification outcomes: not requested, failed,
 * passed.
 */
package me.andpay.ac.consts.ips;

public class BankAcctVerifyStatus {

  //未发起验证请求
  public static final String NOT_VERIFIED = "N";

  //发起验证请求, 验证不通过
  public static final String VERIFY_NOT_PASSED = "F";
  
  //验证通过
  public static final String VERIFY_PASSED = "P";
  
}

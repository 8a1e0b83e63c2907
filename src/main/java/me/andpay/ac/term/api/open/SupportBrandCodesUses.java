/*
 * Holds two string codes as constants; because the class is abstract, it cannot be created
 * directly.
 */
package me.andpay.ac.term.api.open;

public abstract class SupportBrandCodesUses {

  /**
   * 面签
   */
  public static final String INTERVIEW = "1";

  /**
   * 邀约
   */
  public static final String INVITATION = "2";
}

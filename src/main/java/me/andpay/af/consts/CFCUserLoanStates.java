/*
 * Integer codes for a user's loan state: uncertified, approved or rejected.
 */
package me.andpay.af.consts;

public interface CFCUserLoanStates {
  public static final int NON_CERTI = 1;
  public static final int APPROVE = 2;
  public static final int REJECT = 3;
}

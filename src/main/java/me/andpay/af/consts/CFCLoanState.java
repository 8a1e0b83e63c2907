/*
 * Integer codes for a loan's state: in loan, approved or rejected.
 */
package me.andpay.af.consts;

public interface CFCLoanState {

  public static final int IN_LOAN = 1;
  public static final int APPROVE = 2;
  public static final int REJECT = 3;
}

/*
 * Pairs a repay type with its payment method strings and a hot flag starting at FALSE.
 */
package me.andpay.ac.term.api.nglcs.domain.loan;

import java.util.List;

public class RepayMethod {
  
  /**
   * Declaring the two-argument constructor removes Java's implicit no-argument one, so this empty
   * constructor keeps plain construction available; it leaves repayType and paymentMethods null.
   */
  public RepayMethod(){
    
  }

  public RepayMethod(String repayType,List<String>paymentMethods){
    this.paymentMethods = paymentMethods;
    this.repayType = repayType;
  }
  
  private String repayType;
  
  private Boolean isHot = Boolean.FALSE;
  
  private List<String> paymentMethods;
  

  public List<String> getPaymentMethods() {
    return paymentMethods;
  }

  public void setPaymentMethods(List<String> paymentMethods) {
    this.paymentMethods = paymentMethods;
  }

  public String getRepayType() {
    return repayType;
  }

  public void setRepayType(String repayType) {
    this.repayType = repayType;
  }

  /**
   * Bean-style tools see this as property hot, since the accessors are getHot and setHot.
   */
  public Boolean getHot() {
    return isHot;
  }

  public void setHot(Boolean hot) {
    isHot = hot;
  }

}

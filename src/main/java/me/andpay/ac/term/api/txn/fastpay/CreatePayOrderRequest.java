/*
 * Request for createPayOrder: names a bound card by authBindCardId and gives the order amount
 * alongside the inherited appBizType.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.math.BigDecimal;

public class CreatePayOrderRequest extends AbstractBindRequest {


  private static final long serialVersionUID = 1L;
  

  /**
   * This is a primitive, so it is 0 when not set.
   */
  private long authBindCardId;
  

  /**
   * 订单金额
   */
  private BigDecimal orderAmt;


  public long getAuthBindCardId() {
    return authBindCardId;
  }


  
  public void setAuthBindCardId(long authBindCardId) {
    this.authBindCardId = authBindCardId;
  }


  
  public BigDecimal getOrderAmt() {
    return orderAmt;
  }


  
  public void setOrderAmt(BigDecimal orderAmt) {
    this.orderAmt = orderAmt;
  }


}

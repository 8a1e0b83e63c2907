package me.andpay.ac.term.api.ecs.model;

import java.io.Serializable;

/**
 * payToken is a web address of the pay page, or an order string for the Alipay app.
 */
public class TermOrderResponse implements Serializable {

  private static final long serialVersionUID = 1L;

  private String payToken;

  public String getPayToken() {
    return payToken;
  }

  public void setPayToken(String payToken) {
    this.payToken = payToken;
  }
}

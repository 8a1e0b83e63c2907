/*
 * Returned by getBindCardFrontUrl with an order id and the address of the front page for standard
 * binding; either value stays null unless set.
 */
package me.andpay.ac.term.api.txn.fastpay;

/**
 * 获取标准认证绑卡页面地址的响应对象
 */
public class GetBindCardFrontUrlResponse extends AbstractBindResponse {


  private static final long serialVersionUID = 1L;


  /**
   * 订单编号
   */
  private String orderId;


  /**
   * 前置页面地址
   */
  private String frontURL;


  public String getFrontURL() {
    return frontURL;
  }


  
  public void setFrontURL(String frontURL) {
    this.frontURL = frontURL;
  }


  
  public String getOrderId() {
    return orderId;
  }


  
  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }


}

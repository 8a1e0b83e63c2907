/*
 * Request for rebindCard: it identifies the bound card by authBindCardId and sends fresh card
 * details, a mobile number, card photos and an order amount.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.math.BigDecimal;
import java.util.Map;

public class RebindCardRequest extends AbstractBindRequest {


  private static final long serialVersionUID = 1L;


  /**
   * 商户快捷绑定卡编号
   */
  private long authBindCardId;


  /**
   * 有效期
   */
  private String expirationDate;


  /**
   * 卡背后三位数
   */
  private String cvv2;


  /**
   * 持卡人手机号
   */
  private String cardholderMobileNo;

  /**
   * 银行卡照片
   */
  private Map<String, String> cardPhotos;


  /**
   * The order amount has no comment or validation here, and as a BigDecimal it stays null unless
   * set.
   */
  private BigDecimal orderAmt;

  public BigDecimal getOrderAmt() {
    return orderAmt;
  }

  public void setOrderAmt(BigDecimal orderAmt) {
    this.orderAmt = orderAmt;
  }

  /**
   * This is a primitive id, so it is 0 when never set rather than null.
   */
  public long getAuthBindCardId() {
    return authBindCardId;
  }

  
  public void setAuthBindCardId(long authBindCardId) {
    this.authBindCardId = authBindCardId;
  }

  
  public String getExpirationDate() {
    return expirationDate;
  }

  
  public void setExpirationDate(String expirationDate) {
    this.expirationDate = expirationDate;
  }

  
  public String getCvv2() {
    return cvv2;
  }

  
  public void setCvv2(String cvv2) {
    this.cvv2 = cvv2;
  }

  
  public String getCardholderMobileNo() {
    return cardholderMobileNo;
  }

  
  public void setCardholderMobileNo(String cardholderMobileNo) {
    this.cardholderMobileNo = cardholderMobileNo;
  }


  
  /**
   * The photo map is kept by reference, and its string keys and values are stored with no format
   * checked here.
   */
  public Map<String, String> getCardPhotos() {
    return cardPhotos;
  }


  
  public void setCardPhotos(Map<String, String> cardPhotos) {
    this.cardPhotos = cardPhotos;
  }


}

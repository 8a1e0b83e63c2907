/*
 * Returned by getBindCardAuthConfig to tell the client which cardholder details a binding must
 * collect and which limits apply. The card is described by codes paired with display names for
 * type, association and issuer. Seven boolean flags then say which inputs are required, followed
 * by the mode, the SDK code and three amount limits. The flags are primitive booleans, so any flag
 * left unset means that input is not requested.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.math.BigDecimal;

import javax.validation.constraints.Size;

/**
 * 获取前置绑卡配置信息响应对象
 */
public class GetBindCardAuthConfigResponse extends AbstractBindResponse {


  private static final long serialVersionUID = 1L;


  /**
   * 卡类型
   */
  private String cardType;


  /**
   * 卡类型名称
   */
  private String cardTypeName;


  /**
   * 卡产品名称
   */
  private String cardName;


  /**
   * 发卡行编号
   */
  private String issuerId;


  /**
   * 卡组织
   */
  private String cardAssoc;


  /**
   * 卡组织名称
   */
  private String cardAssocName;


  /**
   * 发卡行名称
   */
  private String issuerName;


  /**
   * 是否需要卡号
   */
  private boolean checkCardNo;


  /**
   * 是否需要证件号
   */
  private boolean checkCardholderPidNo;


  /**
   * 是否需要姓名
   */
  private boolean checkCardholderName;


  /**
   * 是否需要手机号
   */
  private boolean checkCardholderMobileNo;


  /**
   * 是否需要效期
   */
  private boolean checkExpirationDate;


  /**
   * 是否需要cvv2
   */
  private boolean checkCvv2;


  /**
   * 是否需要查询密码
   */
  private boolean checkInquiryPin;


  /**
   * 快捷模式，见 {@link FastPayModes}
   */
  @Size(max = 1, min = 1)
  private String fastPayMode;


  /**
   * 客户端编号
   */
  private String clientSdkCode;


  /**
   * 最小交易金额
   */
  private BigDecimal minTxnAmount;


  /**
   * 最大交易金额
   */
  private BigDecimal maxTxnAmount;


  /**
   * 每日交易额度
   */
  private BigDecimal dailyTxnAmountQuota;

  
  public String getCardType() {
    return cardType;
  }

  
  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  
  public String getCardTypeName() {
    return cardTypeName;
  }

  
  public void setCardTypeName(String cardTypeName) {
    this.cardTypeName = cardTypeName;
  }

  
  public String getCardName() {
    return cardName;
  }

  
  public void setCardName(String cardName) {
    this.cardName = cardName;
  }

  
  public String getIssuerId() {
    return issuerId;
  }

  
  public void setIssuerId(String issuerId) {
    this.issuerId = issuerId;
  }

  
  public String getCardAssoc() {
    return cardAssoc;
  }

  
  public void setCardAssoc(String cardAssoc) {
    this.cardAssoc = cardAssoc;
  }

  
  public String getCardAssocName() {
    return cardAssocName;
  }

  
  public void setCardAssocName(String cardAssocName) {
    this.cardAssocName = cardAssocName;
  }

  
  public String getIssuerName() {
    return issuerName;
  }

  
  public void setIssuerName(String issuerName) {
    this.issuerName = issuerName;
  }

  
  /**
   * For example, a response with only checkCardNo and checkCardholderMobileNo set to true requests
   * the card number and mobile number, while the other five flags stay false by default.
   */
  public boolean isCheckCardNo() {
    return checkCardNo;
  }

  
  public void setCheckCardNo(boolean checkCardNo) {
    this.checkCardNo = checkCardNo;
  }

  
  public boolean isCheckCardholderPidNo() {
    return checkCardholderPidNo;
  }

  
  public void setCheckCardholderPidNo(boolean checkCardholderPidNo) {
    this.checkCardholderPidNo = checkCardholderPidNo;
  }

  
  public boolean isCheckCardholderName() {
    return checkCardholderName;
  }

  
  public void setCheckCardholderName(boolean checkCardholderName) {
    this.checkCardholderName = checkCardholderName;
  }

  
  public boolean isCheckCardholderMobileNo() {
    return checkCardholderMobileNo;
  }

  
  public void setCheckCardholderMobileNo(boolean checkCardholderMobileNo) {
    this.checkCardholderMobileNo = checkCardholderMobileNo;
  }

  
  public boolean isCheckExpirationDate() {
    return checkExpirationDate;
  }

  
  public void setCheckExpirationDate(boolean checkExpirationDate) {
    this.checkExpirationDate = checkExpirationDate;
  }

  
  public boolean isCheckCvv2() {
    return checkCvv2;
  }

  
  public void setCheckCvv2(boolean checkCvv2) {
    this.checkCvv2 = checkCvv2;
  }

  
  public boolean isCheckInquiryPin() {
    return checkInquiryPin;
  }

  
  public void setCheckInquiryPin(boolean checkInquiryPin) {
    this.checkInquiryPin = checkInquiryPin;
  }


  
  public String getFastPayMode() {
    return fastPayMode;
  }


  
  public void setFastPayMode(String fastPayMode) {
    this.fastPayMode = fastPayMode;
  }


  
  /**
   * BoundCard and GetBoundCardListResponse carry a field of the same name, and the three are set
   * independently.
   */
  public String getClientSdkCode() {
    return clientSdkCode;
  }


  
  public void setClientSdkCode(String clientSdkCode) {
    this.clientSdkCode = clientSdkCode;
  }


  
  /**
   * The minimum, maximum and daily amounts may be null when unset, and no relation between them is
   * checked here. Compare them with BigDecimal.compareTo, because equals also compares scale, so
   * 100 and 100.00 are not equal.
   */
  public BigDecimal getMinTxnAmount() {
    return minTxnAmount;
  }


  
  public void setMinTxnAmount(BigDecimal minTxnAmount) {
    this.minTxnAmount = minTxnAmount;
  }


  
  public BigDecimal getMaxTxnAmount() {
    return maxTxnAmount;
  }


  
  public void setMaxTxnAmount(BigDecimal maxTxnAmount) {
    this.maxTxnAmount = maxTxnAmount;
  }


  
  public BigDecimal getDailyTxnAmountQuota() {
    return dailyTxnAmountQuota;
  }


  
  public void setDailyTxnAmountQuota(BigDecimal dailyTxnAmountQuota) {
    this.dailyTxnAmountQuota = dailyTxnAmountQuota;
  }


}

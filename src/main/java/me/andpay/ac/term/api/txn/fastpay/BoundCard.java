/*
 * Holds one card already bound for fast pay, as returned by getBoundCardList and carried in
 * GetBoundCardListResponse. Its authBindCardId is the key that the pay-order, rebind, unbind and
 * update-info requests send back to act on this card. Card type, issuer and card association each
 * come as a code field paired with a separate name field. Mode, SDK code and amount limits match
 * fields of the same names in GetBindCardAuthConfigResponse.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.io.Serializable;
import java.math.BigDecimal;

public class BoundCard implements Serializable {


  private static final long serialVersionUID = 1L;
  

  /**
   * This is a primitive long, so an unset id reads as 0 rather than null, and a request copied
   * from an unfilled card would carry 0.
   */
  private long authBindCardId;
  

  private String cardNoDisplayValue;
  

  /**
   * The code and its cardTypeName are set independently, so whoever fills this object must keep
   * the pair consistent; the same holds for issuer and association.
   */
  private String cardType;
  

  private String cardTypeName;
  

  private String cardName;
  

  private String issuerId;
  

  private String issuerName;
  

  private String cardAssoc;
  

  private String cardAssocName;
  

  private String cardholderMobileNoDisplayValue;
  

  /**
   * This is a plain String; BoundCardStatuses defines the codes BOUND, REBIND and EXPIRED, but
   * nothing here restricts the value to them.
   */
  private String status;


  /**
   * GetBindAuthNetConfigResponse points its field of the same name to FastPayModes, but no check
   * ties this field to those values.
   */
  private String fastPayMode;


  /**
   * GetBoundCardListResponse also carries a clientSdkCode at list level, and the two fields are
   * set independently.
   */
  private String clientSdkCode;


  private String bindCardMode;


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

  
  public long getAuthBindCardId() {
    return authBindCardId;
  }

  
  public void setAuthBindCardId(long authBindCardId) {
    this.authBindCardId = authBindCardId;
  }

  
  public String getCardNoDisplayValue() {
    return cardNoDisplayValue;
  }

  
  public void setCardNoDisplayValue(String cardNoDisplayValue) {
    this.cardNoDisplayValue = cardNoDisplayValue;
  }

  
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

  
  public String getIssuerName() {
    return issuerName;
  }

  
  public void setIssuerName(String issuerName) {
    this.issuerName = issuerName;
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

  
  public String getCardholderMobileNoDisplayValue() {
    return cardholderMobileNoDisplayValue;
  }

  
  public void setCardholderMobileNoDisplayValue(String cardholderMobileNoDisplayValue) {
    this.cardholderMobileNoDisplayValue = cardholderMobileNoDisplayValue;
  }

  
  public String getStatus() {
    return status;
  }

  
  public void setStatus(String status) {
    this.status = status;
  }


  
  public String getFastPayMode() {
    return fastPayMode;
  }


  
  public void setFastPayMode(String fastPayMode) {
    this.fastPayMode = fastPayMode;
  }


  
  public String getClientSdkCode() {
    return clientSdkCode;
  }


  
  public void setClientSdkCode(String clientSdkCode) {
    this.clientSdkCode = clientSdkCode;
  }


  
  public String getBindCardMode() {
    return bindCardMode;
  }


  
  public void setBindCardMode(String bindCardMode) {
    this.bindCardMode = bindCardMode;
  }


  
  /**
   * The minimum, maximum and daily limits may each be null if never set, and no ordering such as
   * minimum not above maximum is checked here.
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

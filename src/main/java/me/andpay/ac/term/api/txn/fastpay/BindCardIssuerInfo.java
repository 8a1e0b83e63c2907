/*
 * Describes one issuer a card can be bound with, as listed by getBindCardIssuerList: which kinds
 * of card it accepts and its amount limits.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.io.Serializable;
import java.math.BigDecimal;

public class BindCardIssuerInfo implements Serializable {


  private static final long serialVersionUID = 1L;
  


  private String issuerId;
  

  private String issuerName;


  /**
   * This is a primitive flag, so an issuer object built without setting it reports false, meaning
   * debit cards are not accepted.
   */
  private boolean acceptDebitCard;
  

  private boolean acceptCreditCard;
  

  /**
   * Both limits are BigDecimal and stay null until set, and no relation between the
   * per-transaction maximum and the daily quota is enforced here.
   */
  private BigDecimal maxTxnAmount;
  

  private BigDecimal dailyTxnAmountQuota;

  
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

  
  public boolean isAcceptDebitCard() {
    return acceptDebitCard;
  }

  
  public void setAcceptDebitCard(boolean acceptDebitCard) {
    this.acceptDebitCard = acceptDebitCard;
  }

  
  public boolean isAcceptCreditCard() {
    return acceptCreditCard;
  }

  
  public void setAcceptCreditCard(boolean acceptCreditCard) {
    this.acceptCreditCard = acceptCreditCard;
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

package me.andpay.ac.term.api.bts;

import java.io.Serializable;

/**
 * A credit card bound by the merchant user. cardNoDisplayValue is already masked for display;
 * its properties are copied by name into the home page's BindCard.
 */
public class AgwBoundCardVo implements Serializable {

  private static final long serialVersionUID = 1L;

  private Long merchantUserCardId;

  private String issuerId;

  private String issuerName;

  private String cardNoDisplayValue;

  public Long getMerchantUserCardId() {
    return merchantUserCardId;
  }

  public void setMerchantUserCardId(Long merchantUserCardId) {
    this.merchantUserCardId = merchantUserCardId;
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

  public String getCardNoDisplayValue() {
    return cardNoDisplayValue;
  }

  public void setCardNoDisplayValue(String cardNoDisplayValue) {
    this.cardNoDisplayValue = cardNoDisplayValue;
  }
}

/*
 * The serializable result of CardInfoService.parseCardInfo, holding the card issuer's id and name
 * and the card type as plain strings.
 */
package me.andpay.ac.term.api.info;

import java.io.Serializable;

public class CardInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String cardIssuerId;

  private String cardIssuerName;

  /**
   * A string code filled in by the service; this class neither checks nor restricts its values.
   */
  private String cardType;

  public String getCardIssuerId() {
    return cardIssuerId;
  }

  public void setCardIssuerId(String cardIssuerId) {
    this.cardIssuerId = cardIssuerId;
  }

  public String getCardIssuerName() {
    return cardIssuerName;
  }

  public void setCardIssuerName(String cardIssuerName) {
    this.cardIssuerName = cardIssuerName;
  }

  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }
}

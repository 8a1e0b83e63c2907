/*
 * Request for updateBindCardInfo, which returns nothing: it names a bound card by authBindCardId
 * and supplies a map of card photos, stored by reference as passed.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.util.Map;

public class UpdateBindCardInfoRequest extends AbstractBindRequest{


  private static final long serialVersionUID = 1L;
  

  private long authBindCardId;


  /**
   * 银行卡照片
   */
  private Map<String, String> cardPhotos;

  
  public long getAuthBindCardId() {
    return authBindCardId;
  }

  
  public void setAuthBindCardId(long authBindCardId) {
    this.authBindCardId = authBindCardId;
  }


  
  public Map<String, String> getCardPhotos() {
    return cardPhotos;
  }


  
  public void setCardPhotos(Map<String, String> cardPhotos) {
    this.cardPhotos = cardPhotos;
  }


}

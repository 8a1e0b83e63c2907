/*
 * Request for unbindCard that names the bound card only by authBindCardId, which is 0 if never
 * set.
 */
package me.andpay.ac.term.api.txn.fastpay;

public class UnbindCardRequest extends AbstractBindRequest {


  private static final long serialVersionUID = 1L;
  

  private long authBindCardId;

  
  public long getAuthBindCardId() {
    return authBindCardId;
  }

  
  public void setAuthBindCardId(long authBindCardId) {
    this.authBindCardId = authBindCardId;
  }


}

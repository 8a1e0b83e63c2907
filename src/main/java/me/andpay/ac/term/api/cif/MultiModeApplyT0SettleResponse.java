/*
 * Serializable result of PartyInfoService.multiModeApplyT0Settle, holding a response code, a
 * success flag and a message.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;

public class MultiModeApplyT0SettleResponse implements Serializable{

  private static final long serialVersionUID = 1L;
  
  private String respCode;
  
  /**
   * Boxed Boolean, so it is null when never set; check for null before unboxing.
   */
  private Boolean isSuccess;
  
  private String respMessage;

  public String getRespCode() {
    return respCode;
  }

  public void setRespCode(String respCode) {
    this.respCode = respCode;
  }

  public Boolean getIsSuccess() {
    return isSuccess;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public String getRespMessage() {
    return respMessage;
  }

  public void setRespMessage(String respMessage) {
    this.respMessage = respMessage;
  }
  
  
}

/*
 * Returned by getBoundCardListToObj: the bound cards together with the auth network id and the
 * client SDK code.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class GetBoundCardListResponse extends AbstractBindResponse {

  private static final long serialVersionUID = 1L;

  @NotNull
  @Size(max = 32)
  private String authNetId;

  /**
   * 绑定的卡信息
   */
  private List<BoundCard> boundCardList;


  /**
   * 客户端sdk编号
   */
  private String clientSdkCode;


  /**
   * The list reference is stored and returned as is, so a caller's edits change this response.
   */
  public List<BoundCard> getBoundCardList() {
    return boundCardList;
  }

  
  public void setBoundCardList(List<BoundCard> boundCardList) {
    this.boundCardList = boundCardList;
  }


  
  public String getAuthNetId() {
    return authNetId;
  }


  
  public void setAuthNetId(String authNetId) {
    this.authNetId = authNetId;
  }


  
  public String getClientSdkCode() {
    return clientSdkCode;
  }


  
  public void setClientSdkCode(String clientSdkCode) {
    this.clientSdkCode = clientSdkCode;
  }


}

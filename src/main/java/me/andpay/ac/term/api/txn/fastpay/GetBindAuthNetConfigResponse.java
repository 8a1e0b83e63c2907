/*
 * Returned by getBindAuthNetConfig; it holds only the fast pay mode, and unlike
 * GetBindCardAuthConfigResponse it puts no size rule on it.
 */
package me.andpay.ac.term.api.txn.fastpay;

/**
 * 查询认证网络配置响应对象
 */
public class GetBindAuthNetConfigResponse extends AbstractBindResponse {


  private static final long serialVersionUID = 1L;


  /**
   * 快捷模式，见 {@link FastPayModes}
   */
  private String fastPayMode;


  public String getFastPayMode() {
    return fastPayMode;
  }


  
  public void setFastPayMode(String fastPayMode) {
    this.fastPayMode = fastPayMode;
  }


}

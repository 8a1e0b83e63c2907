/*
 * Common base class for the bind request types here; it holds only the application business type,
 * which Bean Validation limits to 32 characters.
 */
package me.andpay.ac.term.api.txn.fastpay;

import java.io.Serializable;

import javax.validation.constraints.Size;

public abstract class AbstractBindRequest implements Serializable {


  private static final long serialVersionUID = 1L;


  /**
   * 应用业务类型
   */
  @Size(max = 32)
  private String appBizType;

  
  public String getAppBizType() {
    return appBizType;
  }

  
  public void setAppBizType(String appBizType) {
    this.appBizType = appBizType;
  }


}

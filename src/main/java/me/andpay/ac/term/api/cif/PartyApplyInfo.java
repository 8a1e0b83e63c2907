/*
 * Serializable application status returned by PartyInfoService.getPartyApplyInfo: the apply
 * status, the predicted open date and the license review status, the same three fields
 * FullPartyInfo also carries.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;
import java.util.Date;

public class PartyApplyInfo implements Serializable{

  private static final long serialVersionUID = 1L;
  
  private String applyStatus;
  
  private Date predictOpenDate;
  
  //证照审核状态(WAIT待审核,PASS通过,REFUSE拒绝)
  private String licenseCertiStatus;

  public String getApplyStatus() {
    return applyStatus;
  }

  public void setApplyStatus(String applyStatus) {
    this.applyStatus = applyStatus;
  }

  /**
   * Returns the mutable Date itself, not a copy.
   */
  public Date getPredictOpenDate() {
    return predictOpenDate;
  }

  /**
   * Stores the passed Date reference as is.
   */
  public void setPredictOpenDate(Date predictOpenDate) {
    this.predictOpenDate = predictOpenDate;
  }

  public String getLicenseCertiStatus() {
    return licenseCertiStatus;
  }

  public void setLicenseCertiStatus(String licenseCertiStatus) {
    this.licenseCertiStatus = licenseCertiStatus;
  }

}

/*
 * Serializable holder for three free-form strings (attachmentType, demandDegree and desc), set and
 * read through plain accessors that neither check nor change the values.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;

public class PicFrame implements Serializable {

  /**
   * A fixed version id lets Java serialization treat older and newer forms of this class as
   * compatible.
   */
  private static final long serialVersionUID = 1L;

  private String attachmentType;

  private String demandDegree;

  private String desc;

  public String getAttachmentType() {
    return attachmentType;
  }

  public void setAttachmentType(String attachmentType) {
    this.attachmentType = attachmentType;
  }

  public String getDemandDegree() {
    return demandDegree;
  }

  public void setDemandDegree(String demandDegree) {
    this.demandDegree = demandDegree;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }
}

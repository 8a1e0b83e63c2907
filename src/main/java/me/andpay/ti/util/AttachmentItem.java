/*
 * A serializable bean of three strings, attachmentType, idUnderType and microAttachmentType, with
 * plain getters and setters and no checks.
 */
package me.andpay.ti.util;

import java.io.Serializable;

public class AttachmentItem implements Serializable {

  /**
   * The fixed serialVersionUID keeps streams written by other builds of this class readable as
   * long as the fields stay compatible.
   */
  private static final long serialVersionUID = 1L;

  private String attachmentType;

  private String idUnderType;

  private String microAttachmentType;

  public String getAttachmentType() {
    return attachmentType;
  }

  public void setAttachmentType(String attachmentType) {
    this.attachmentType = attachmentType;
  }

  public String getIdUnderType() {
    return idUnderType;
  }

  public void setIdUnderType(String idUnderType) {
    this.idUnderType = idUnderType;
  }

  public String getMicroAttachmentType() {
    return microAttachmentType;
  }

  public void setMicroAttachmentType(String microAttachmentType) {
    this.microAttachmentType = microAttachmentType;
  }
}

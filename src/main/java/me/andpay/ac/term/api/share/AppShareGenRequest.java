/*
 * Request to AppShareService.getShareData that names, by id, the server-side template the share
 * contents are built from.
 */
package me.andpay.ac.term.api.share;

import java.io.Serializable;

public class AppShareGenRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String templateId;

  public String getTemplateId() {
    return templateId;
  }

  public void setTemplateId(String templateId) {
    this.templateId = templateId;
  }
}

package me.andpay.ac.term.api.ifs.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * One entry of the user's info flow. templateName (ac.consts.ifs.TemplateNames) says how
 * formatData is laid out; updateTime is when it was last changed.
 */
public class InfoFlowRecord implements Serializable {

  private static final long serialVersionUID = 1L;

  private String templateName;

  private Date updateTime;

  private List<FormatData> formatData;

  private List<BizAction> bizActions;

  public String getTemplateName() {
    return templateName;
  }

  public void setTemplateName(String templateName) {
    this.templateName = templateName;
  }

  public Date getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(Date updateTime) {
    this.updateTime = updateTime;
  }

  public List<FormatData> getFormatData() {
    return formatData;
  }

  public void setFormatData(List<FormatData> formatData) {
    this.formatData = formatData;
  }

  public List<BizAction> getBizActions() {
    return bizActions;
  }

  public void setBizActions(List<BizAction> bizActions) {
    this.bizActions = bizActions;
  }
}

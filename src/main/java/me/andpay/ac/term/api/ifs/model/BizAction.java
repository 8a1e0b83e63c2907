package me.andpay.ac.term.api.ifs.model;

import java.io.Serializable;

/**
 * What tapping part of an info flow record does. actionType is ac.consts.ifs.ActionTypes.MAIN for
 * the record's main area or BUTTON for a button labelled actionName; actionUrl is the route or web
 * address to open.
 */
public class BizAction implements Serializable {

  private static final long serialVersionUID = 1L;

  private String actionType;

  private String actionName;

  private String actionUrl;

  public String getActionType() {
    return actionType;
  }

  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  public String getActionName() {
    return actionName;
  }

  public void setActionName(String actionName) {
    this.actionName = actionName;
  }

  public String getActionUrl() {
    return actionUrl;
  }

  public void setActionUrl(String actionUrl) {
    this.actionUrl = actionUrl;
  }
}

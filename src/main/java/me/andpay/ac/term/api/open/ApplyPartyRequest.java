/*
 * Request holding an application's id, two settlement switches, the install channel, free-form
 * extra attributes and a list of attachment items. PartyApplyDetail carries it as its params.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ApplyPartyRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  private String applyId;

  /**
   * Both boolean switches default to false, so a request that never calls their setters asks for
   * neither of them.
   */
  private boolean openD0;

  private boolean t0SettleFlag;

  private String installChannel;

  /**
   * Extra attributes are keyed by name and may hold values of any type. The setter keeps the
   * caller's map itself rather than a copy, so later changes by the caller show through.
   */
  private Map<String, Object> extAttrParams;

  private List<MicroAttachmentItem> microAttachmentItems;

  public String getApplyId() {
    return applyId;
  }

  public void setApplyId(String applyId) {
    this.applyId = applyId;
  }

  public boolean isOpenD0() {
    return openD0;
  }

  public void setOpenD0(boolean openD0) {
    this.openD0 = openD0;
  }

  public boolean isT0SettleFlag() {
    return t0SettleFlag;
  }

  public void setT0SettleFlag(boolean t0SettleFlag) {
    this.t0SettleFlag = t0SettleFlag;
  }

  public String getInstallChannel() {
    return installChannel;
  }

  public void setInstallChannel(String installChannel) {
    this.installChannel = installChannel;
  }

  public Map<String, Object> getExtAttrParams() {
    return extAttrParams;
  }

  public void setExtAttrParams(Map<String, Object> extAttrParams) {
    this.extAttrParams = extAttrParams;
  }

  public List<MicroAttachmentItem> getMicroAttachmentItems() {
    return microAttachmentItems;
  }

  public void setMicroAttachmentItems(List<MicroAttachmentItem> microAttachmentItems) {
    this.microAttachmentItems = microAttachmentItems;
  }
}

/*
 * Request for PartyInfoService.applyT0Settle, extending ValidateSecurityRequest with a settle
 * flag, a service fee rate and a MicroAttachmentItem.
 */
package me.andpay.ac.term.api.cif;

import java.math.BigDecimal;

import me.andpay.ac.term.api.open.MicroAttachmentItem;

public class ApplyT0SettleRequest extends ValidateSecurityRequest{
  
  /**
   * Defaults to true, so a freshly built request carries true unless setT0SettleFlag(false) is
   * called.
   */
  private boolean t0SettleFlag = true;
  
  /**
   * Null until set; no range or scale is enforced here.
   */
  private BigDecimal t0SettleSrvFeeRate;
  
  private MicroAttachmentItem attachmentItem;

  public boolean isT0SettleFlag() {
    return t0SettleFlag;
  }

  public void setT0SettleFlag(boolean t0SettleFlag) {
    this.t0SettleFlag = t0SettleFlag;
  }

  public BigDecimal getT0SettleSrvFeeRate() {
    return t0SettleSrvFeeRate;
  }

  public void setT0SettleSrvFeeRate(BigDecimal t0SettleSrvFeeRate) {
    this.t0SettleSrvFeeRate = t0SettleSrvFeeRate;
  }

  public MicroAttachmentItem getAttachmentItem() {
    return attachmentItem;
  }

  public void setAttachmentItem(MicroAttachmentItem attachmentItem) {
    this.attachmentItem = attachmentItem;
  }
  
}

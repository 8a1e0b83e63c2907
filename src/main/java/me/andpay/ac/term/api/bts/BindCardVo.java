package me.andpay.ac.term.api.bts;

import java.io.Serializable;

/**
 * One bound card with its bill (null when the bill was never fetched) and the state of its
 * replacement repayment (insteadTxnCtrlStatus, one of ac.consts.bts.InsteadRepayTxnCtrlStatuses).
 */
public class BindCardVo implements Serializable {

  private static final long serialVersionUID = 1L;

  private AgwBoundCardVo agwBoundCard;

  private BillDataVo billData;

  private Long insteadRepayTxnCtrlId;

  private String insteadTxnCtrlStatus;

  public AgwBoundCardVo getAgwBoundCard() {
    return agwBoundCard;
  }

  public void setAgwBoundCard(AgwBoundCardVo agwBoundCard) {
    this.agwBoundCard = agwBoundCard;
  }

  public BillDataVo getBillData() {
    return billData;
  }

  public void setBillData(BillDataVo billData) {
    this.billData = billData;
  }

  public Long getInsteadRepayTxnCtrlId() {
    return insteadRepayTxnCtrlId;
  }

  public void setInsteadRepayTxnCtrlId(Long insteadRepayTxnCtrlId) {
    this.insteadRepayTxnCtrlId = insteadRepayTxnCtrlId;
  }

  public String getInsteadTxnCtrlStatus() {
    return insteadTxnCtrlStatus;
  }

  public void setInsteadTxnCtrlStatus(String insteadTxnCtrlStatus) {
    this.insteadTxnCtrlStatus = insteadTxnCtrlStatus;
  }
}

/*
 * Holds one breakdown row within a period's statistics: an item type and name with its transaction
 * count, amount total and settlement total, as a plain serializable bean.
 */
package me.andpay.ac.term.api.txn.data;

import java.io.Serializable;
import java.math.BigDecimal;

public class TxnRecordStatsItem implements Serializable {
  private static final long serialVersionUID = 1L;

  private String itemType;

  private String itemName;

  /**
   * This is a primitive int, so an unset count reads as 0, not null.
   */
  private int txnCount;

  /**
   * Both amounts are BigDecimal and stay null until set. No value is derived from the other
   * fields.
   */
  private BigDecimal txnAmtTotal;

  private BigDecimal totalSettleAmt;

  public String getItemType() {
    return itemType;
  }

  public void setItemType(String itemType) {
    this.itemType = itemType;
  }

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public int getTxnCount() {
    return txnCount;
  }

  public void setTxnCount(int txnCount) {
    this.txnCount = txnCount;
  }

  public BigDecimal getTxnAmtTotal() {
    return txnAmtTotal;
  }

  public void setTxnAmtTotal(BigDecimal txnAmtTotal) {
    this.txnAmtTotal = txnAmtTotal;
  }

  public BigDecimal getTotalSettleAmt() {
    return totalSettleAmt;
  }

  public void setTotalSettleAmt(BigDecimal totalSettleAmt) {
    this.totalSettleAmt = totalSettleAmt;
  }

}

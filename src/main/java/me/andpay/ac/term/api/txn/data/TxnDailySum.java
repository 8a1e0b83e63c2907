/*
 * Holds the result of one daily summary: its time range, transaction count, amount total,
 * settlement total and the underlying records. Records can be replaced wholesale with
 * setTxnRecords, or appended one at a time with addTxnRecord, which creates the list on first use.
 */
package me.andpay.ac.term.api.txn.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.andpay.ac.term.api.txn.TxnRecord;

public class TxnDailySum implements Serializable {

  private static final long serialVersionUID = 1L;

  private Date startTxnTime;

  private Date endTxnTime;

  /**
   * This count is set independently of txnRecords. Nothing here keeps it equal to the list size.
   */
  private int txnCount;

  /**
   * BigDecimal avoids binary floating-point rounding on amounts. The value stays null until set.
   */
  private BigDecimal txnAmtTotal;

  /**
   * The list stays null until setTxnRecords or addTxnRecord is called, so readers must handle
   * null.
   */
  private List<TxnRecord> txnRecords;
  
  private BigDecimal totalSettleAmt;

  public Date getStartTxnTime() {
    return startTxnTime;
  }

  public void setStartTxnTime(Date startTxnTime) {
    this.startTxnTime = startTxnTime;
  }

  public Date getEndTxnTime() {
    return endTxnTime;
  }

  public void setEndTxnTime(Date endTxnTime) {
    this.endTxnTime = endTxnTime;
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

  public List<TxnRecord> getTxnRecords() {
    return txnRecords;
  }

  public void setTxnRecords(List<TxnRecord> txnRecords) {
    this.txnRecords = txnRecords;
  }

  /**
   * The ArrayList is created only on the first call, so a summary with no records keeps a null
   * list, not an empty one. After setTxnRecords, appends go into the caller's own list object.
   */
  public void addTxnRecord(TxnRecord txnRecord){
    if (this.txnRecords == null){
      this.txnRecords = new ArrayList<TxnRecord>();
    }
    
    this.txnRecords.add(txnRecord);
  }

  public BigDecimal getTotalSettleAmt() {
    return totalSettleAmt;
  }

  public void setTotalSettleAmt(BigDecimal totalSettleAmt) {
    this.totalSettleAmt = totalSettleAmt;
  }
  
  
  
}

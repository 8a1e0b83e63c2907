/*
 * Holds a collection of period statistics with an overall time range, count and amount total.
 * Entries are appended through addTxnRecordStats, which creates the list lazily, or replaced by
 * setStatsList. The top-level totals are separate fields, not sums of the entries.
 */
package me.andpay.ac.term.api.txn.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TxnRecordStatsList implements Serializable {
  private static final long serialVersionUID = 1L;

  private Date startTxnTime;

  private Date endTxnTime;

  /**
   * This is a primitive int that defaults to 0, and it is never summed from statsList here.
   */
  private int txnCount;

  private BigDecimal txnAmtTotal;

  /**
   * The list is null until it is first set or appended to.
   */
  private List<TxnRecordStats> statsList;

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

  public List<TxnRecordStats> getStatsList() {
    return statsList;
  }

  public void setStatsList(List<TxnRecordStats> statsList) {
    this.statsList = statsList;
  }

  /**
   * The first call creates the ArrayList. After setStatsList, appends modify the list object the
   * caller supplied.
   */
  public void addTxnRecordStats(TxnRecordStats txnRecordStats) {
    if (this.statsList == null) {
      this.statsList = new ArrayList<TxnRecordStats>();
    }

    this.statsList.add(txnRecordStats);
  }

}

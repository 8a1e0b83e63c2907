/*
 * Holds the statistics for one period: its type code, time range, transaction count and amount
 * total, broken down into TxnRecordStatsItem rows. Rows are appended with addTxnRecordStatsItem,
 * which creates the list on first use, or replaced by the setter. TxnRecordStatsList groups
 * several of these objects.
 */
package me.andpay.ac.term.api.txn.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TxnRecordStats implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Compare this value with the PeriodTypes codes D, W, M and T. This class does not check it.
   */
  private String periodType;

  private Date startTxnTime;

  private Date endTxnTime;

  /**
   * This count and txnAmtTotal are not computed from the items. Whoever builds the object sets
   * them.
   */
  private int txnCount;

  private BigDecimal txnAmtTotal;
  
  /**
   * The list is null until the setter or addTxnRecordStatsItem runs.
   */
  private List<TxnRecordStatsItem> txnRecordStatsItems;

  public String getPeriodType() {
    return periodType;
  }

  public void setPeriodType(String periodType) {
    this.periodType = periodType;
  }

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
  
  public List<TxnRecordStatsItem> getTxnRecordStatsItems() {
    return txnRecordStatsItems;
  }

  public void setTxnRecordStatsItems(List<TxnRecordStatsItem> txnRecordStatsItems) {
    this.txnRecordStatsItems = txnRecordStatsItems;
  }

  /**
   * On a fresh instance the list goes from null to a one-element ArrayList. Later calls append in
   * order, and a null item is stored as-is.
   */
  public void addTxnRecordStatsItem(TxnRecordStatsItem statsItem){
    if (this.txnRecordStatsItems == null){
      this.txnRecordStatsItems = new ArrayList<TxnRecordStatsItem>();
    }
    
    this.txnRecordStatsItems.add(statsItem);
  }

}

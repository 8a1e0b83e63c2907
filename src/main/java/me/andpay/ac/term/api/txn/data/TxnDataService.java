/*
 * Declares the remote transaction data queries under ac-term.txn-data-srv-nca: paged transaction
 * records and per-day summaries, both with a 20000 timeout.
 */
package me.andpay.ac.term.api.txn.data;

import java.util.List;

import me.andpay.ac.term.api.txn.QueryTxnCond;
import me.andpay.ac.term.api.txn.TxnRecord;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.txn-data-srv-nca")
public interface TxnDataService {

  /**
   * 查询交易流水
   * @param cond
   * @param start
   * @param limit
   * @return
   */
  @Sla(timeout = 20000)
  List<TxnRecord> queryTxn(QueryTxnCond cond, long start, int limit);

  /**
   * The filters come from QueryTxnDailySumCond, which offers both absolute times and day offsets.
   */
  @Sla(timeout = 20000)
  List<TxnDailySum> queryTxnDailySummary(QueryTxnDailySumCond cond);


}

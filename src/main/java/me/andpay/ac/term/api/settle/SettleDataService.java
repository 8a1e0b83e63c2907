/*
 * Remote settlement query service in the ac-term.cs-srv-nca group. One call returns unsettled
 * totals, and three return pages of settle orders, settled transactions and settlement stats.
 */
package me.andpay.ac.term.api.settle;

import java.util.List;

import me.andpay.ac.term.api.txn.QueryTxnCond;
import me.andpay.ac.term.api.txn.TxnRecord;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.cs-srv-nca")
public interface SettleDataService {

	@Sla(timeout = 20000)
	public abstract TxnUnsettledRecordStats getTxnUnsettledRecordStats(
			GetTxnUnsettledRecordStatsRequest getTxnUnsettledRecordStats);

	/**
	 * Each list query pages with a long offset and an int limit, and the same pair appears on all
	 * three list calls.
	 */
	@Sla(timeout = 20000)
	public abstract List<SettleOrder> querySettleOrders(
			QuerySettleOrderCond querySettleOrderCond, long offset, int limit);

	@Sla(timeout = 20000)
	public abstract List<TxnRecord> querySettledTxn(QueryTxnCond queryTxnCond,
			long offset, int limit);

	@Sla(timeout = 20000)
	public abstract List<TxnSettleRecordStats> queryTxnSettleRecordStats(
			QueryTxnSettleRecordStatsCond queryTxnSettleRecordStatsCond,
			long offset, int limit);

}

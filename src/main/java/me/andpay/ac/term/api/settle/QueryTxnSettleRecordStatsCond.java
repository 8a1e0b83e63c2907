/*
 * Serializable filter passed to queryTxnSettleRecordStats. It holds one stats id, a max and min
 * stats id pair and a settle status, all strings that are null until set.
 */
package me.andpay.ac.term.api.settle;

import java.io.Serializable;

public class QueryTxnSettleRecordStatsCond implements Serializable {

	private static final long serialVersionUID = 1L;

	private String statsId;

	/**
	 * Stored as text, so under plain string order "10" sorts before "9".
	 */
	private String maxStatsId;

	private String minStatsId;

	private String settleStatus;

	public String getSettleStatus() {
		return settleStatus;
	}

	public void setSettleStatus(String settleStatus) {
		this.settleStatus = settleStatus;
	}

	public String getStatsId() {
		return statsId;
	}

	public void setStatsId(String statsId) {
		this.statsId = statsId;
	}

	public String getMaxStatsId() {
		return maxStatsId;
	}

	public void setMaxStatsId(String maxStatsId) {
		this.maxStatsId = maxStatsId;
	}

	public String getMinStatsId() {
		return minStatsId;
	}

	public void setMinStatsId(String minStatsId) {
		this.minStatsId = minStatsId;
	}

}

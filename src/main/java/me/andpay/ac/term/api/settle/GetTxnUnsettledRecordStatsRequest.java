/*
 * Serializable request with no fields, passed to getTxnUnsettledRecordStats.
 */
package me.andpay.ac.term.api.settle;

import java.io.Serializable;

public class GetTxnUnsettledRecordStatsRequest implements Serializable {
	
	private static final long serialVersionUID = 1L;

}

/*
 * Status codes for a flow send batch: success, error and executing.
 */
package me.andpay.ac.consts.ifs;

public interface FlowSendBatchStatues {
	String SUCCESS = "E";
	String ERROR = "E";
	String EXCUTING = "C";
}

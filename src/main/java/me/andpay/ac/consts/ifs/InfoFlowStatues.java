/*
 * Validity flag for an information flow, "1" for valid and "0" otherwise.
 */
package me.andpay.ac.consts.ifs;

public interface InfoFlowStatues {
	String VALID = "1";
	String INVALID = "0";
}

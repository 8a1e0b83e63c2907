/*
 * App scope names for flows, each value equal to its own constant name.
 */
package me.andpay.ac.consts.ifs;

public interface FlowAppScopes {
	String AXF = "AXF";
	String NPOS = "NPOS";
	String APOS = "APOS";
}

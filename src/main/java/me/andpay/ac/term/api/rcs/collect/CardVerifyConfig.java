/*
 * Serializable holder of what needToVerify returns: a verification method, a trace number and
 * prompt text. Each is a plain unchecked string and stays null until it is set.
 */
package me.andpay.ac.term.api.rcs.collect;

import java.io.Serializable;

public class CardVerifyConfig implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String verifyMethod;
	private String traceNo;
	private String promptInfo;
	
	public String getVerifyMethod() {
		return verifyMethod;
	}
	public void setVerifyMethod(String verifyMethod) {
		this.verifyMethod = verifyMethod;
	}
	public String getTraceNo() {
		return traceNo;
	}
	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}
	public String getPromptInfo() {
		return promptInfo;
	}
	public void setPromptInfo(String promptInfo) {
		this.promptInfo = promptInfo;
	}
}

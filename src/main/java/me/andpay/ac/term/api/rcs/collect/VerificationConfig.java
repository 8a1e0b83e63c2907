/*
 * Serializable result of needTxnVerify. It has the same method, trace number and prompt fields as
 * CardVerifyConfig. It adds a separate mode string for four card elements: the card number and the
 * holder's name, ID number and mobile number.
 */
package me.andpay.ac.term.api.rcs.collect;

import java.io.Serializable;

public class VerificationConfig implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String verifyMethod;
	
	/**
	 * The four mode fields are independent plain strings. Nothing here limits them to a fixed set
	 * of codes or ties one to another, and each stays null until it is set.
	 */
	private String verifyCardNoMode;
	
	private String verifyCardHolderNameMode;
	
	private String verifyCardHolderIdNoMode;
	
	private String verifyCardHolderMobileNoMode;
	
	/**
	 * The trace number is stored as given, with no format or length check, so an empty string and
	 * null are both kept as they are.
	 */
	private String traceNo;
	
	private String promptInfo;
	
	public String getTraceNo() {
		return traceNo;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public String getVerifyMethod() {
		return verifyMethod;
	}

	public void setVerifyMethod(String verifyMethod) {
		this.verifyMethod = verifyMethod;
	}

	public String getVerifyCardNoMode() {
		return verifyCardNoMode;
	}

	public void setVerifyCardNoMode(String verifyCardNoMode) {
		this.verifyCardNoMode = verifyCardNoMode;
	}

	public String getVerifyCardHolderNameMode() {
		return verifyCardHolderNameMode;
	}

	public void setVerifyCardHolderNameMode(String verifyCardHolderNameMode) {
		this.verifyCardHolderNameMode = verifyCardHolderNameMode;
	}

	public String getVerifyCardHolderIdNoMode() {
		return verifyCardHolderIdNoMode;
	}

	public void setVerifyCardHolderIdNoMode(String verifyCardHolderIdNoMode) {
		this.verifyCardHolderIdNoMode = verifyCardHolderIdNoMode;
	}

	public String getVerifyCardHolderMobileNoMode() {
		return verifyCardHolderMobileNoMode;
	}

	public void setVerifyCardHolderMobileNoMode(String verifyCardHolderMobileNoMode) {
		this.verifyCardHolderMobileNoMode = verifyCardHolderMobileNoMode;
	}

	public String getPromptInfo() {
		return promptInfo;
	}

	public void setPromptInfo(String promptInfo) {
		this.promptInfo = promptInfo;
	}

}

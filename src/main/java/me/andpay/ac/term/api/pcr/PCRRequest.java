/*
 * Serializable input to PCRService.parseCreditReport, which is marked with a 120000 ms timeout. It
 * carries page HTML, a login name, a partyId, and a cookie with a report code, the same pair that
 * PCRQueryReportRequest holds.
 */
package me.andpay.ac.term.api.pcr;

import java.io.Serializable;

public class PCRRequest implements Serializable {
	private static final long serialVersionUID = 1L;
	private String htmlSource;
	private String loginName;
	
	/**
	 * No accessor checks that a field is set, and every field starts as null.
	 */
	private String partyId;
	
	private String cookie;
	
	private String reportCode;
	
	public String getHtmlSource() {
		return htmlSource;
	}
	public void setHtmlSource(String htmlSource) {
		this.htmlSource = htmlSource;
	}
	public String getLoginName() {
		return loginName;
	}
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}



	public String getPartyId() {
		return partyId;
	}
	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
	public String getCookie() {
		return cookie;
	}
	public void setCookie(String cookie) {
		this.cookie = cookie;
	}
	public String getReportCode() {
		return reportCode;
	}
	public void setReportCode(String reportCode) {
		this.reportCode = reportCode;
	}

	
}

/*
 * Input to PCRService.queryCreditReport, carrying a cookie and a report code; unlike PCRRequest,
 * it does not implement Serializable.
 */
package me.andpay.ac.term.api.pcr;

public class PCRQueryReportRequest {
	private String cookie;
	private String reportCode;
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

/*
 * Holds a report status string and the time of the last query as a mutable bean. Both are null
 * until set, and the Date is kept by reference.
 */
package me.andpay.ac.term.api.nglcs.domain.stage;

import java.util.Date;

public class PcrReportInfo {

	private String pcrReportStatus;

	private Date lastQueryTime;

	public String getPcrReportStatus() {
		return pcrReportStatus;
	}

	public void setPcrReportStatus(String pcrReportStatus) {
		this.pcrReportStatus = pcrReportStatus;
	}

	public Date getLastQueryTime() {
		return lastQueryTime;
	}

	public void setLastQueryTime(Date lastQueryTime) {
		this.lastQueryTime = lastQueryTime;
	}

}

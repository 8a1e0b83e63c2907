/*
 * Collects the criteria for a paged query of system push messages: app ID, a push-time range, a
 * range of message IDs, an all-user flag and an audit party. Each filter is an object type that
 * stays null when unset, while paging defaults to offset 0 and 10 rows.
 */
package me.andpay.af.mns.request;

import java.util.Date;

public class QuerySysPushMessageRequest {
	private String appId;
	private Date startPushTime;
	private Date endPushTime;
	
	/**
	 * Optional lower and upper bounds on the system message ID; either may stay null.
	 */
	private Long minIdSysMsg;
	private Long maxIdSysMsg;
	
	/**
	 * Row offset, 0 unless set.
	 */
	private long first;
	/**
	 * Ten rows per page unless the caller sets another size.
	 */
	private int maxResults=10;
	
	/**
	 * A Boolean, not a boolean, so null is a third state apart from true and false.
	 */
	private Boolean allUser;
	
	private Integer auditParty;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public Date getStartPushTime() {
        return startPushTime;
    }

    public void setStartPushTime(Date startPushTime) {
        this.startPushTime = startPushTime;
    }

    public Date getEndPushTime() {
        return endPushTime;
    }

    public void setEndPushTime(Date endPushTime) {
        this.endPushTime = endPushTime;
    }

    public long getFirst() {
        return first;
    }

    public void setFirst(long first) {
        this.first = first;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }

    public Long getMaxIdSysMsg() {
        return maxIdSysMsg;
    }

    public void setMaxIdSysMsg(Long maxIdSysMsg) {
        this.maxIdSysMsg = maxIdSysMsg;
    }

    public Long getMinIdSysMsg() {
        return minIdSysMsg;
    }

    public void setMinIdSysMsg(Long minIdSysMsg) {
        this.minIdSysMsg = minIdSysMsg;
    }

	public Boolean getAllUser() {
		return allUser;
	}

	public void setAllUser(Boolean allUser) {
		this.allUser = allUser;
	}

	public Integer getAuditParty() {
		return auditParty;
	}

	public void setAuditParty(Integer auditParty) {
		this.auditParty = auditParty;
	}

}

/*
 * Collects the criteria for a paged query of messages under audit: merchant name, message ID, a
 * creation-time range, message type, audit status and sort order. Each criterion is an object type
 * left null when unset, so a consumer can leave out any filter that is null. Paging has plain
 * defaults instead: offset 0 and page size 1.
 */
package me.andpay.af.mns.request;

import java.util.Date;

public class QueryAuditCFCMessageRequest {
    private String merchantName;         //租户名称
    private Long id;  //短信ID
    /**
     * Begin and end bound the creation time; either may stay null to leave that side open.
     */
    private Date begin_gmt_created;
    private Date end_gmt_created;
    private String msgType;
    /**
     * A Byte, not a byte, so null can stand for no status filter.
     */
    private Byte auditStatus;
    /**
     * Sort order as free text; its format is set by whatever reads this request.
     */
    private String orders;
    /**
     * Defaults to 0, the start of the results.
     */
    private long firstResult = 0;                                   // 分页偏移量
    /**
     * Defaults to 1, so unless a caller sets it a query returns at most one row.
     */
    private int maxResults = 1;                               // 分页大小

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Date getBegin_gmt_created() {
        return begin_gmt_created;
    }

    public void setBegin_gmt_created(Date begin_gmt_created) {
        this.begin_gmt_created = begin_gmt_created;
    }

    public Date getEnd_gmt_created() {
        return end_gmt_created;
    }

    public void setEnd_gmt_created(Date end_gmt_created) {
        this.end_gmt_created = end_gmt_created;
    }

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public Byte getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Byte auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }

    public long getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(long firstResult) {
        this.firstResult = firstResult;
    }

    public int getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(int maxResults) {
        this.maxResults = maxResults;
    }
}

/*
 * One entry returned by getTxnCollectDataList for each transaction awaiting data collection. Its
 * systemId and txnId identify the transaction for the follow-up detail request, and collectMethod
 * holds one of the DataCollectMethods codes.
 */
package me.andpay.ac.term.api.rcs;

import java.util.Date;

//需要收集数据的交易
public class TxnCollectData {

    //处理方式，取值见DataCollectMethods
    public String collectMethod;

    //所属系统标识
    public String systemId;

    //提交数据交易ID
    public String txnId;

    //交易数据加入时间
    public Date crtTime;

    public String getSystemId() {
        return systemId;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getTxnId() {
        return txnId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public String getCollectMethod() {
        return collectMethod;
    }

    public void setCollectMethod(String collectMethod) {
        this.collectMethod = collectMethod;
    }

    /**
     * This returns the stored Date itself, so a caller that mutates it alters this entry's
     * crtTime.
     */
    public Date getCrtTime() {
        return crtTime;
    }

    public void setCrtTime(Date crtTime) {
        this.crtTime = crtTime;
    }
}

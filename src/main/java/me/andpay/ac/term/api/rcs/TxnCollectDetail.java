/*
 * The result of getTxnCollectDataDetail, carrying the same three identifying fields as the request
 * plus tunnelDatas, a map from string to string. All fields are public and plain, with no checks.
 */
package me.andpay.ac.term.api.rcs;

import java.util.Map;

public class TxnCollectDetail {

    //处理方式，取值见DataCollectMethods
    public String collectMethod;

    //所属系统标识
    public String systemId;

    //提交数据交易ID
    public String txnId;

    /**
     * The map is stored and returned by reference and is null until set, so check it for null
     * before iterating.
     */
    public Map<String,String> tunnelDatas;

    public String getCollectMethod() {
        return collectMethod;
    }

    public void setCollectMethod(String collectMethod) {
        this.collectMethod = collectMethod;
    }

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

    public Map<String, String> getTunnelDatas() {
        return tunnelDatas;
    }

    public void setTunnelDatas(Map<String, String> tunnelDatas) {
        this.tunnelDatas = tunnelDatas;
    }
}

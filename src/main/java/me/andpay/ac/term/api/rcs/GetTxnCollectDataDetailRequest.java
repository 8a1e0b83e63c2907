/*
 * The request for getTxnCollectDataDetail, which names a transaction by systemId and txnId and
 * picks a collect method from DataCollectMethods. Per the field notes, challegeCode serves the
 * challenge method and imageKeys serves the resubmit method, but nothing here enforces that
 * pairing.
 */
package me.andpay.ac.term.api.rcs;

import java.util.Set;

public class GetTxnCollectDataDetailRequest {
    //数据采集处理方式：B-返回重提、C-挑战
    public String collectMethod;

    //所属系统标识
    public String systemId;

    //提交数据交易ID
    public String txnId;

    public String challegeCode; //use for challege

    //终端对特定采集项有选择的需求时，提交这个对象，不需要全部数据时，传空。
    public Set<String> imageKeys; //use for resubmt


    /**
     * The fields are public, so they can also be written directly. Both routes change the same
     * field, and the accessors add no checks.
     */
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

    public String getChallegeCode() {
        return challegeCode;
    }

    public void setChallegeCode(String challegeCode) {
        this.challegeCode = challegeCode;
    }

    /**
     * The returned set is the stored reference itself, so changes made through it alter this
     * request.
     */
    public Set<String> getImageKeys() {
        return imageKeys;
    }

    public void setImageKeys(Set<String> imageKeys) {
        this.imageKeys = imageKeys;
    }
}

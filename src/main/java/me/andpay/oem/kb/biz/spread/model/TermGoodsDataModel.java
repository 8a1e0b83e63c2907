package me.andpay.oem.kb.biz.spread.model;

import java.io.Serializable;

import me.andpay.ac.term.api.ecs.model.TermGoodsData;

/**
 * What the share page gathers for a membership order: the user's member level, the goods and the
 * payment methods from the promotion settings, the seller, the method the user picked and where
 * the user is. The spread action builds the order from it.
 */
public class TermGoodsDataModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The user's member level; 0 is not a member. */
    private int level;

    private TermGoodsData termGoodsData;

    /**
     * The offered payment methods as the settings give them (memberPaymentMethod): "code|flag"
     * entries separated by commas. The name keeps the settings' spelling.
     */
    private String pamentMethod;

    /** The payment method the user picked: "4" Alipay, "5" card. */
    private String payMethod;

    /** Within how many days after registering a referral code may be entered. */
    private String referrerDays;

    private String oemGrpPartyId;

    private String oemGrpPartyUserName;

    private Double latitude;

    private Double longitude;

    private String location;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public TermGoodsData getTermGoodsData() {
        return termGoodsData;
    }

    public void setTermGoodsData(TermGoodsData termGoodsData) {
        this.termGoodsData = termGoodsData;
    }

    public String getPamentMethod() {
        return pamentMethod;
    }

    public void setPamentMethod(String pamentMethod) {
        this.pamentMethod = pamentMethod;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getReferrerDays() {
        return referrerDays;
    }

    public void setReferrerDays(String referrerDays) {
        this.referrerDays = referrerDays;
    }

    public String getOemGrpPartyId() {
        return oemGrpPartyId;
    }

    public void setOemGrpPartyId(String oemGrpPartyId) {
        this.oemGrpPartyId = oemGrpPartyId;
    }

    public String getOemGrpPartyUserName() {
        return oemGrpPartyUserName;
    }

    public void setOemGrpPartyUserName(String oemGrpPartyUserName) {
        this.oemGrpPartyUserName = oemGrpPartyUserName;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}

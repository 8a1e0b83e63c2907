package me.andpay.oem.kb.biz.spread.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One member level of the promotion settings (partyHierarchy, a JSON list): its code ("1", "2",
 * "3" from the lowest up), the name shown for it, its profit rate (a fraction, "0.0055" is 0.55%)
 * and how many referred members it takes to reach it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartyHierarchy {

    private String hCode;

    private String displayName;

    private String profitRate;

    private String growLevelLimit;

    public String gethCode() {
        return hCode;
    }

    public void sethCode(String hCode) {
        this.hCode = hCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    public String getGrowLevelLimit() {
        return growLevelLimit;
    }

    public void setGrowLevelLimit(String growLevelLimit) {
        this.growLevelLimit = growLevelLimit;
    }
}

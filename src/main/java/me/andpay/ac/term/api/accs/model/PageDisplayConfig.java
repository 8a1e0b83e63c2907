package me.andpay.ac.term.api.accs.model;

import java.io.Serializable;

/**
 * One configured item of a page. resConfig names its look (texts, image), clickConfig what a tap
 * opens, and extData is a JSON object with the item's "position" (its order) and "sectionFlag".
 */
public class PageDisplayConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String bizName;

    private String resConfig;

    private String clickConfig;

    private String extData;

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public String getResConfig() {
        return resConfig;
    }

    public void setResConfig(String resConfig) {
        this.resConfig = resConfig;
    }

    public String getClickConfig() {
        return clickConfig;
    }

    public void setClickConfig(String clickConfig) {
        this.clickConfig = clickConfig;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }
}

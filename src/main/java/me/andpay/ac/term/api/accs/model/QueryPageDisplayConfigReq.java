package me.andpay.ac.term.api.accs.model;

import java.io.Serializable;
import java.util.Set;

/**
 * Which pages' items to return (scenarios such as "meItemsAfterLogin"), for which app (the last
 * segment of its package name, upper-cased), app version code, OS ("android") and OS version.
 */
public class QueryPageDisplayConfigReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Set<String> scenarios;

    private String appCode;

    private String appVersion;

    private String osCode;

    private String osVersion;

    public Set<String> getScenarios() {
        return scenarios;
    }

    public void setScenarios(Set<String> scenarios) {
        this.scenarios = scenarios;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getOsCode() {
        return osCode;
    }

    public void setOsCode(String osCode) {
        this.osCode = osCode;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }
}

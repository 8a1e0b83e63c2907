/*
 * A serializable request carrying the device, app and OS identity plus a change-time cutoff for
 * fetching analytics event configs. Every field starts null and is filled through its setter
 * before the request is sent.
 */
package me.andpay.ac.term.api.accs.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Which event configs to return: for the device (duid), app code, app version code, OS name and
 * version, changed after lastUpdateTime (null: all).
 */
public class GetEventConfigRequest implements Serializable {

    /**
     * Fixed at 1, so instances still deserialize after compatible changes to the fields.
     */
    private static final long serialVersionUID = 1L;

    private String duid;

    private String appCode;

    private String appVersion;

    private String osName;

    private String osVersion;

    /**
     * Null asks for every config; a non-null value limits the answer to configs changed after this
     * instant, which pairs with the updateTime carried by each EventConfig.
     */
    private Date lastUpdateTime;

    public String getDuid() {
        return duid;
    }

    public void setDuid(String duid) {
        this.duid = duid;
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

    public String getOsName() {
        return osName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
}

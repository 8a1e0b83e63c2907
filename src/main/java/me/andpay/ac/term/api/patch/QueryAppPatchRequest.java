package me.andpay.ac.term.api.patch;

import java.io.Serializable;

/**
 * The app (its code) and its version name, whose patches are asked for.
 */
public class QueryAppPatchRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private String appCode;

    private String appVersion;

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
}

package me.andpay.oem.kb.common.update;

/**
 * The newest version of the app as the update check reports it. It is kept in the app config as
 * JSON ("update_app_info"), so it stays a plain Jackson bean.
 */
public class UpdateAppInfo {

    private String appCode;

    private String appName;

    private int appVersionCode;

    /**
     * Where the installation package is downloaded from.
     */
    private String appUpgradeURL;

    /**
     * Size of the package in bytes; a downloaded file of another size is not used.
     */
    private long appSize;

    private String description;

    /**
     * The user may not go on without upgrading.
     */
    private boolean forceUpgrade;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(int appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppUpgradeURL() {
        return appUpgradeURL;
    }

    public void setAppUpgradeURL(String appUpgradeURL) {
        this.appUpgradeURL = appUpgradeURL;
    }

    public long getAppSize() {
        return appSize;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }
}

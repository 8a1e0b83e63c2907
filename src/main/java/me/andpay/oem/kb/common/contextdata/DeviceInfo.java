package me.andpay.oem.kb.common.contextdata;

import java.io.Serializable;

/**
 * The terminal's description, made at start-up and kept in the app context under "device_info". Every
 * property goes to the server as the login request's device environment, so all are Strings.
 */
public class DeviceInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String imei;

    private String osVersion;

    private String osCode;

    private String appLanguage;

    private String mac;

    private String appVersionCode;

    private String appCode;

    private String installChannel;

    /**
     * The id the server gave this device; kept in the app config once known.
     */
    private String deviceId;

    private String model;

    /**
     * "1" when the system is rooted, else "0".
     */
    private String root;

    /**
     * The device's unique id from DUIDManager, set at login.
     */
    private String duid;

    private String keyStorePassword;

    /**
     * "true" or "false", as the server reported the device at login.
     */
    private String trusted;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getOsCode() {
        return osCode;
    }

    public void setOsCode(String osCode) {
        this.osCode = osCode;
    }

    public String getAppLanguage() {
        return appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getInstallChannel() {
        return installChannel;
    }

    public void setInstallChannel(String installChannel) {
        this.installChannel = installChannel;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRoot() {
        return root;
    }

    public void setRoot(String root) {
        this.root = root;
    }

    public String getDUID() {
        return duid;
    }

    public void setDUID(String duid) {
        this.duid = duid;
    }

    public String getKeyStorePassword() {
        return keyStorePassword;
    }

    public void setKeyStorePassword(String keyStorePassword) {
        this.keyStorePassword = keyStorePassword;
    }

    public String getTrusted() {
        return trusted;
    }

    public void setTrusted(String trusted) {
        this.trusted = trusted;
    }
}

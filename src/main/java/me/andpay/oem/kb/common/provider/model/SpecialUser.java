/*
 * Holds one row of the special-user table: phone number, base environment, app name, device id and
 * CA file name. All five are plain mutable strings set through the constructor.
 * SpecialUserProvider matches the first three and returns the last two.
 */
package me.andpay.oem.kb.common.provider.model;

public class SpecialUser {
	private String userPhone;
	private String baseDev;
	private String appName;
	private String deviceId;
	private String caFileName;
	
	/**
	 * The argument order must match the static entries in SpecialUserProvider, because all five
	 * parameters are plain Strings and a swap would not be caught.
	 */
	public SpecialUser(String userPhone, String baseDev, String appName, String deviceId, String caFileName){
		this.userPhone = userPhone;
		this.baseDev = baseDev;
		this.appName = appName;
		this.deviceId = deviceId;
		this.caFileName = caFileName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getBaseDev() {
		return baseDev;
	}

	public void setBaseDev(String baseDev) {
		this.baseDev = baseDev;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	

	public String getCaFileName() {
		return caFileName;
	}

	public void setCaFileName(String caFileName) {
		this.caFileName = caFileName;
	}
	
	
}

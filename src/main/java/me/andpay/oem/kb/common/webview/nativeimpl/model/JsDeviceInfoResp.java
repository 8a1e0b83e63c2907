package me.andpay.oem.kb.common.webview.nativeimpl.model;

import me.andpay.oem.kb.common.contextdata.DeviceInfo;

/**
 * Response wrapping the terminal's DeviceInfo.
 */
public class JsDeviceInfoResp extends JsBaseResp {

	private DeviceInfo deviceInfo;

	public DeviceInfo getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(DeviceInfo deviceInfo) {
		this.deviceInfo = deviceInfo;
	}
}

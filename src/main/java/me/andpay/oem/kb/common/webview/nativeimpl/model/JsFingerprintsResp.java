package me.andpay.oem.kb.common.webview.nativeimpl.model;

/**
 * The device's marks for risk checks: the app's package, the device's IP address and, when a
 * location is known, its coordinates (specCoordType "1").
 */
public class JsFingerprintsResp extends JsBaseResp {

	private String packageName;

	private String sourceIp;

	private String specCoordType;

	private double specLatitude;

	private double specLongitude;

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public String getSourceIp() {
		return sourceIp;
	}

	public void setSourceIp(String sourceIp) {
		this.sourceIp = sourceIp;
	}

	public String getSpecCoordType() {
		return specCoordType;
	}

	public void setSpecCoordType(String specCoordType) {
		this.specCoordType = specCoordType;
	}

	public double getSpecLatitude() {
		return specLatitude;
	}

	public void setSpecLatitude(double specLatitude) {
		this.specLatitude = specLatitude;
	}

	public double getSpecLongitude() {
		return specLongitude;
	}

	public void setSpecLongitude(double specLongitude) {
		this.specLongitude = specLongitude;
	}
}

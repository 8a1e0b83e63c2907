package me.andpay.oem.kb.common.webview.nativeimpl.model;

import me.andpay.map.model.TiLocation;

/**
 * A location as the page sees it: coordinates and the address parts.
 */
public class JsLocationModel {

	private double specLatitude;

	private double specLongitude;

	private String address;

	private String province;

	private String city;

	private String district;

	public static JsLocationModel build(TiLocation tiLocation) {
		JsLocationModel model = new JsLocationModel();
		model.setSpecLatitude(tiLocation.getSpecLatitude());
		model.setSpecLongitude(tiLocation.getSpecLongitude());
		model.setAddress(tiLocation.getAddress());
		model.setProvince(tiLocation.getProvince());
		model.setCity(tiLocation.getCity());
		model.setDistrict(tiLocation.getDistrict());
		return model;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}
}

package me.andpay.map.model;

import java.io.Serializable;

/**
 * A location fix: coordinates (degrees, as the map provider reports them) and the address parts
 * the provider resolved for them. Address parts may be empty when the provider gave none.
 */
public class TiLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private double specLatitude;

	private double specLongitude;

	private String address;

	private String province;

	private String city;

	private String district;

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

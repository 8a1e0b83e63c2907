package me.andpay.map.model;

import java.io.Serializable;

/**
 * A place found by the address search: its name, where it lies (province, city, district, street
 * address) and its coordinates. Passed back to the caller as the "outcomeAddress" extra; a typed
 * address that was not searched has only its snippet.
 */
public class AndpayAddress implements Serializable {

	private static final long serialVersionUID = 1L;

	private String title;

	private String province;

	private String city;

	/**
	 * The district.
	 */
	private String adName;

	/**
	 * The street address.
	 */
	private String snippet;

	private Double placeAddressLatitude;

	private Double placeAddressLongitude;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public String getAdName() {
		return adName;
	}

	public void setAdName(String adName) {
		this.adName = adName;
	}

	public String getSnippet() {
		return snippet;
	}

	public void setSnippet(String snippet) {
		this.snippet = snippet;
	}

	public Double getPlaceAddressLatitude() {
		return placeAddressLatitude;
	}

	public void setPlaceAddressLatitude(Double placeAddressLatitude) {
		this.placeAddressLatitude = placeAddressLatitude;
	}

	public Double getPlaceAddressLongitude() {
		return placeAddressLongitude;
	}

	public void setPlaceAddressLongitude(Double placeAddressLongitude) {
		this.placeAddressLongitude = placeAddressLongitude;
	}
}

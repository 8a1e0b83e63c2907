/*
 * Carries the input of PkcsClient.genKeyAndCsr: keySize goes to the RSA KeyPairGenerator, and the
 * name fields become the request subject's RDNs in the order C, ST, L, O, OU, CN.
 */
package me.andpay.ti.s3.client;

/**
 * What {@link PkcsClient#genKeyAndCsr} needs: the RSA key size and the subject of the certificate
 * request.
 */
public class GenKeyAndCsrRequest {

	/**
	 * Passed to KeyPairGenerator.initialize as it is; an unset value stays 0 and is passed on
	 * unchanged.
	 */
	private int keySize;

	private String commonName;

	/**
	 * Becomes the C attribute of the subject; X.500 country names are two-letter codes.
	 */
	private String countryCode;

	private String provinceName;

	private String cityName;

	/**
	 * Becomes O, while organizationCode below becomes OU.
	 */
	private String organizationalName;

	/**
	 * Goes into the subject as the organizational unit.
	 */
	private String organizationCode;

	public int getKeySize() {
		return keySize;
	}

	public void setKeySize(int keySize) {
		this.keySize = keySize;
	}

	public String getCommonName() {
		return commonName;
	}

	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getOrganizationalName() {
		return organizationalName;
	}

	public void setOrganizationalName(String organizationalName) {
		this.organizationalName = organizationalName;
	}

	public String getOrganizationCode() {
		return organizationCode;
	}

	public void setOrganizationCode(String organizationCode) {
		this.organizationCode = organizationCode;
	}
}

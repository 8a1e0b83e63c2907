/*
 * Serializable request data for registration: the applicant's mobile number, channels, brand, and
 * a place address with coordinates. Every field starts null and has plain accessors.
 * RegisterRepository fills the mobile, apply channel and install channel, and leaves the city,
 * place and brand fields unset on that path.
 */
package me.andpay.oem.kb.biz.reg.model;

import java.io.Serializable;

public class RegisterInfo implements Serializable {

    /**
     * Serialization id 1; changing it breaks compatibility with instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;

    /**
     * RegisterRepository.assembleRegisterInfo sets this to "16".
     */
    private String applyChannel;

    /**
     * This is copied from DeviceInfo when that is present in the app context, and is null
     * otherwise.
     */
    private String installChannel;

    /**
     * This is set from the phone number passed to assembleRegisterInfo, which does not check it.
     */
    private String mobile;

    private String cityCode;

    private String placeAddress;

    private String placeAddressCoordType;

    /**
     * Longitude and latitude are boxed Doubles, so an unset coordinate is null rather than 0.0.
     */
    private Double placeAddressLongitude;

    private Double placeAddressLatitude;

    private String brandCode;



    /*
     * getters and setters
	 */

    public String getApplyChannel() {
        return applyChannel;
    }

    public void setApplyChannel(String applyChannel) {
        this.applyChannel = applyChannel;
    }

    public String getInstallChannel() {
        return installChannel;
    }

    public void setInstallChannel(String installChannel) {
        this.installChannel = installChannel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getPlaceAddressCoordType() {
        return placeAddressCoordType;
    }

    public void setPlaceAddressCoordType(String placeAddressCoordType) {
        this.placeAddressCoordType = placeAddressCoordType;
    }

    public Double getPlaceAddressLongitude() {
        return placeAddressLongitude;
    }

    public void setPlaceAddressLongitude(Double placeAddressLongitude) {
        this.placeAddressLongitude = placeAddressLongitude;
    }

    public Double getPlaceAddressLatitude() {
        return placeAddressLatitude;
    }

    public void setPlaceAddressLatitude(Double placeAddressLatitude) {
        this.placeAddressLatitude = placeAddressLatitude;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }
}

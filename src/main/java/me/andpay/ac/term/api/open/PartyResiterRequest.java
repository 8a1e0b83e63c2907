/*
 * Serializable registration request for a new party. It carries the apply and install channels,
 * the mobile number used as user name, a city, and a place address with its coordinate type and
 * longitude and latitude. It also has a map of extra attributes, brand code, password, invitation
 * code, trace number and active code. It is a plain bean with no checks: any field may be null,
 * including the coordinates.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.util.Map;

public class PartyResiterRequest implements Serializable{

	/**
	 * Fixed at 1L so serialized requests stay compatible while fields are added.
	 */
	private static final long serialVersionUID = 1L;

	//申请渠道
	private String applyChannel;
	//安装应用渠道
	private String installChannel;
	//手机号（用户名）
	private String mobile;
	//城市代码
	private String cityCode;
	
	/**
	 * Goes with the coordinate type, longitude and latitude below; together they describe one
	 * location.
	 */
	private String placeAddress;      
	
	private String placeAddressCoordType;
	
	/**
	 * A Double wrapper, so null means not supplied; unboxing a null into a primitive double throws
	 * NullPointerException.
	 */
	private Double placeAddressLongitude;
	
	private Double placeAddressLatitude; 
	
	/**
	 * Has no default, so it is null until set, unlike FaceDetectionParas.paras, which starts as an
	 * empty HashMap.
	 */
	private Map<String,String> extAttrParams;
	
	private String brandCode;
	
	private String password;
	
	private String  invitationCode; 
	
	private String traceNo;
	
	private String activeCode;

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

	public Map<String, String> getExtAttrParams() {
		return extAttrParams;
	}

	public void setExtAttrParams(Map<String, String> extAttrParams) {
		this.extAttrParams = extAttrParams;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getInvitationCode() {
		return invitationCode;
	}

	public void setInvitationCode(String invitationCode) {
		this.invitationCode = invitationCode;
	}

	public String getTraceNo() {
		return traceNo;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public String getActiveCode() {
		return activeCode;
	}

	public void setActiveCode(String activeCode) {
		this.activeCode = activeCode;
	}
}

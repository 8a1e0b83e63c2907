/*
 * Carries the inputs of one loan application as a mutable bean with no validation: amount and
 * currency, term and unit, date, location, bank account id, application type, client address,
 * scenario code, and the product id and version picked.
 */
package me.andpay.ac.term.api.nglcs.service.apply;

import java.math.BigDecimal;
import java.util.Date;

public class ApplyLoanRequest {

	////////////////////////// 申请参数 ////////////////////////////	
	
	/** 申请金额 */
	private BigDecimal line;
	
	/** 申请金额币别*/
	private String lineCur;
	
	/** 申请期限 */
	private int term;
	
	/** 期限单位*/
	private String termUnit;
	
	/** 申请日期时间 */
	private Date applyDate;
		
	/** 申请经度*/
	private Double specLongitude;

	/** 申请纬度 */
	private Double specLatitude;
	
	/** 申请坐标系类型 */
	private String specCoordType;

	/** 申请地址信息 */
	private String specLocation;
	
	/** 结算账户ID */
	private String bankAcctId;
	
	/** 申请类型 */
	private String applyType;
	
	/** 申请客户端IP地址 */
	private String remoteAddress;
	
	/** 场景码 */
	private String scenarioCode;
	
	/** 产品ID **/
	private Integer idProduct;
	
	/** 产品版本号 **/
	private Integer version;
	
	/**
	 * Returns an Integer, so assigning it to an int such as LoanProduct's idProduct throws
	 * NullPointerException when it was never set.
	 */
	public Integer getIdProduct() {
		return idProduct;
	}
	
	public void setIdProduct(Integer idProduct) {
		this.idProduct = idProduct;
	}
	
	public Integer getVersion() {
		return version;
	}
	
	public void setVersion(Integer version) {
		this.version = version;
	}
	
	public String getLineCur() {
		return lineCur;
	}
	
	public void setLineCur(String lineCur) {
		this.lineCur = lineCur;
	}
	
	public BigDecimal getLine() {
		return line;
	}
	
	public void setLine(BigDecimal line) {
		this.line = line;
	}
	
	/**
	 * term is a primitive int, so an unset term reads as 0 and cannot be told apart from an
	 * explicit zero.
	 */
	public int getTerm() {
		return term;
	}
	
	public void setTerm(int term) {
		this.term = term;
	}
	
	public String getTermUnit() {
		return termUnit;
	}
	
	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}
	
	/**
	 * The Date is stored and returned by reference, so changing it after setApplyDate also changes
	 * this request.
	 */
	public Date getApplyDate() {
		return applyDate;
	}
	
	public void setApplyDate(Date applyDate) {
		this.applyDate = applyDate;
	}
	
	/**
	 * Longitude and latitude are Double and may each be null on their own. Nothing here checks
	 * their range or that specCoordType is set alongside them.
	 */
	public Double getSpecLongitude() {
		return specLongitude;
	}
	
	public void setSpecLongitude(Double specLongitude) {
		this.specLongitude = specLongitude;
	}
	
	public Double getSpecLatitude() {
		return specLatitude;
	}
	
	public void setSpecLatitude(Double specLatitude) {
		this.specLatitude = specLatitude;
	}
	
	public String getSpecCoordType() {
		return specCoordType;
	}
	
	public void setSpecCoordType(String specCoordType) {
		this.specCoordType = specCoordType;
	}
	
	public String getSpecLocation() {
		return specLocation;
	}
	
	public void setSpecLocation(String specLocation) {
		this.specLocation = specLocation;
	}

	public String getBankAcctId() {
		return bankAcctId;
	}
	
	public void setBankAcctId(String bankAcctId) {
		this.bankAcctId = bankAcctId;
	}

	public String getApplyType() {
		return applyType;
	}

	public void setApplyType(String applyType) {
		this.applyType = applyType;
	}
	
	public String getScenarioCode() {
		return scenarioCode;
	}

	public void setScenarioCode(String scenarioCode) {
		this.scenarioCode = scenarioCode;
	}

	public String getRemoteAddress() {
		return remoteAddress;
	}

	public void setRemoteAddress(String remoteAddress) {
		this.remoteAddress = remoteAddress;
	}
	
}

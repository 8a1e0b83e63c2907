/*
 * Mutable bean for a party application, holding identity, contact, fee, settlement account,
 * business, location, attachment and D0 settlement fields, each with a getter and setter. Two
 * fields are normalized on write and again on read. The certificate number loses its spaces and
 * has each "*" turned into a lowercase "x", and the settlement account number loses its spaces.
 * Every other accessor stores or returns its value unchanged.
 */
package me.andpay.oem.kb.biz.seb.form;

import java.math.BigDecimal;
import java.util.List;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ti.util.StringUtil;

public class ApplyPartyForm {

	/**
	 * A fixed name string that equals the simple class name.
	 */
	public static final String FORM_NAME = "ApplyPartyForm";

	/**
	 * 流水号（无意义）
	 */
	private String traceNo;
	
	/**
	 * 结算公司名称，对公必填
	 */
	private String partyName;
	
	/**
	 * 证件类型
	 */
	private String certType;
	
	/**
	 * 证件号码
	 */
	private String certNo;
	
	/**
	 * 结算人姓名
	 */
	private String personName;
	
	/**
	 * 结算人手机号码
	 */
	private String mobile;
	
	/**
	 * 扣率
	 */
	private BigDecimal feeRate;
	
	/**
	 * 结算账号开户名
	 */
	private String settleAccountHolder;
	
	/*	结算账号开户城市代码*/
	private String settleAccountCityCode;
	
	/**
	 * 结算账号开户行名称
	 */
	private String settleAccountBankName;
	
	/**
	 * 结算账号主账号行名称
	 */
	private String settleAccountPrimaryBankName;
	
	/**
	 * 结算账号联行号
	 */
	private String settleAccountBankCnapsCode;
	
	/**
	 * 结算账号
	 */
	private String settleAccountNo;
	
	/**
	 * 营业执照号码，对公必填
	 */
	private String bizLicense;
	
	/**
	 * 结算主体类型 个人（INDIVIDUAL），企业(CORPORATE)
	 */
	private String microPartyType;
	
	/**
	 * 行业分类
	 */
	private String industryType;
	
	/**
	 * 所在城市代码 
	 */
	private String cityCode;
	
	/**
	 * 经营场所地址
	 */
	private String placeAddress;
	
	/**
	 * 微贷件的图片类型 
	 */
	private List<MicroAttachmentItem> microAttachmentItems;
	
	/**
	 * 结算账号是否为对公
	 */
	private boolean settleAccountCorpFlag;
	
	private String merchantName;
	
	private String applyId;
	
	/**
	 * This is a primitive boolean, so it is false until set, unlike the nullable BigDecimal and
	 * Double fields.
	 */
	private boolean t0SettleFlag;
	
	/**
	 * D0结算额度
	 */
	private BigDecimal t0SettleQuota;
	
	
	/**
	 * D0结算手续费
	 */
	private BigDecimal t0SettleSrvFeeRate;
	
	/**
	 *D0额外字段
	 *  经度位置
	 */
	private Double specLongitude;
	  
	/**
	 * 纬度位置
	 */
	private Double specLatitude;
	  
	/**
	 * 坐标类型
	 */
	private String specCoordType;
	
	/**
	 * 经营地址
	 */
	private String location;

	private String brandCode;    //品牌代码

	/**
	 * D0 最小金额限制（可选）
	 */
	private BigDecimal d0MinTxnAmt;

	/**
	 * D0 最大金额限制（可选）
	 */
	private BigDecimal d0MaxTxnAmt;

	/**
	 * D0费率
	 */
	private BigDecimal d0FeeRate;

	/**
	 * D0手续费费率
	 */
	private BigDecimal d0SrvFeeRate;

	/**
	 * D0手续费固定
	 */
	private BigDecimal d0FixedSrvFee;

	/**
	 * 安装渠道
	 */
	private String installChannel;
	
	public String getTraceNo() {
		return traceNo;
	}

	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getCertType() {
		return certType;
	}
	
	public void setCertType(String certType) {
		this.certType = certType;
	}
	
	/**
	 * When the stored value is not blank, the field itself is rewritten before it is returned:
	 * spaces are removed and each "*" becomes "x". The setter already does this, so repeating it
	 * leaves a set value unchanged, and a blank or null value comes back as stored.
	 */
	public String getCertNo() {
		// The isNotBlank guard keeps replace from being called on null, which would throw
		// NullPointerException.
		if(StringUtil.isNotBlank(certNo)){
			certNo = certNo.replace(" ", "");
			certNo = certNo.replace("*", "x");
		}
		return certNo;
	}
	/**
	 * A non-blank input is normalized: "1234 5678 *" becomes "12345678*" and then "12345678x".
	 * Only the ordinary space character is removed, so tabs and other whitespace stay. A blank or
	 * null input is stored as given.
	 */
	public void setCertNo(String certNo) {
		
		if(StringUtil.isNotBlank(certNo)){
			this.certNo = certNo.replace(" ", "");
			this.certNo = this.certNo.replace("*", "x");
		}else{
			this.certNo = certNo;
		}
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	/**
	 * The fee rate and the other BigDecimal amounts are kept exactly as given, with no scaling,
	 * rounding or range check in this class.
	 */
	public BigDecimal getFeeRate() {
		return feeRate;
	}
	public void setFeeRate(BigDecimal feeRate) {
		this.feeRate = feeRate;
	}
	/**
	 * Like getCertNo, strips spaces from a non-blank stored value in place before returning it;
	 * account numbers get no "*" substitution.
	 */
	public String getSettleAccountNo() {
		if(StringUtil.isNotBlank(settleAccountNo)){
			settleAccountNo = settleAccountNo.replace(" ", "");
		}
		return settleAccountNo;
	}
	/**
	 * A non-blank account number is stored with every space removed, so "1234 5678 9012" becomes
	 * "123456789012". A blank or null value is kept as given.
	 */
	public void setSettleAccountNo(String settleAccountNo) {
		
		if(StringUtil.isNotBlank(settleAccountNo)){
			this.settleAccountNo = settleAccountNo.replace(" ", "");
		}else{
			this.settleAccountNo = settleAccountNo;
		}
	}
	public String getSettleAccountHolder() {
		return settleAccountHolder;
	}
	public void setSettleAccountHolder(String settleAccountHolder) {
		this.settleAccountHolder = settleAccountHolder;
	}
	public String getSettleAccountCityCode() {
		return settleAccountCityCode;
	}
	public void setSettleAccountCityCode(String settleAccountCityCode) {
		this.settleAccountCityCode = settleAccountCityCode;
	}
	public String getSettleAccountBankName() {
		return settleAccountBankName;
	}
	public void setSettleAccountBankName(String settleAccountBankName) {
		this.settleAccountBankName = settleAccountBankName;
	}
	public String getSettleAccountPrimaryBankName() {
		return settleAccountPrimaryBankName;
	}
	public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
		this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
	}
	public String getSettleAccountBankCnapsCode() {
		return settleAccountBankCnapsCode;
	}
	public void setSettleAccountBankCnapsCode(String settleAccountBankCnapsCode) {
		this.settleAccountBankCnapsCode = settleAccountBankCnapsCode;
	}
	public String getBizLicense() {
		return bizLicense;
	}
	public void setBizLicense(String bizLicense) {
		this.bizLicense = bizLicense;
	}
	public String getMicroPartyType() {
		return microPartyType;
	}
	public void setMicroPartyType(String microPartyType) {
		this.microPartyType = microPartyType;
	}
	public String getIndustryType() {
		return industryType;
	}
	public void setIndustryType(String industryType) {
		this.industryType = industryType;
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
	/**
	 * Returns the list reference held by this form, not a copy, so changes the caller makes show
	 * up here.
	 */
	public List<MicroAttachmentItem> getMicroAttachmentItems() {
		return microAttachmentItems;
	}
	/**
	 * Keeps the caller's list reference as is, so later changes to that list show in this form.
	 */
	public void setMicroAttachmentItems(
			List<MicroAttachmentItem> microAttachmentItems) {
		this.microAttachmentItems = microAttachmentItems;
	}
	/**
	 * The boolean getters use the "is" prefix, so bean-style tools see the properties
	 * settleAccountCorpFlag and t0SettleFlag.
	 */
	public boolean isSettleAccountCorpFlag() {
		return settleAccountCorpFlag;
	}
	public void setSettleAccountCorpFlag(boolean settleAccountCorpFlag) {
		this.settleAccountCorpFlag = settleAccountCorpFlag;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
	}
	public boolean isT0SettleFlag() {
		return t0SettleFlag;
	}
	public void setT0SettleFlag(boolean t0SettleFlag) {
		this.t0SettleFlag = t0SettleFlag;
	}
	public BigDecimal getT0SettleQuota() {
		return t0SettleQuota;
	}
	public void setT0SettleQuota(BigDecimal t0SettleQuota) {
		this.t0SettleQuota = t0SettleQuota;
	}
	public BigDecimal getT0SettleSrvFeeRate() {
		return t0SettleSrvFeeRate;
	}
	public void setT0SettleSrvFeeRate(BigDecimal t0SettleSrvFeeRate) {
		this.t0SettleSrvFeeRate = t0SettleSrvFeeRate;
	}
	/**
	 * Returns a boxed Double that is null until set; unboxing it into a double would throw
	 * NullPointerException.
	 */
	public Double getSpecLongitude() {
		return specLongitude;
	}
	public void setSpecLongitude(Double specLongitude) {
		this.specLongitude = specLongitude;
	}
	/**
	 * Null until set, like specLongitude, and the two coordinates are set independently.
	 */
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
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}


	/**
	 * The D0 minimum and maximum amounts are set independently, and both start null.
	 */
	public BigDecimal getD0MinTxnAmt() {
		return d0MinTxnAmt;
	}

	public void setD0MinTxnAmt(BigDecimal d0MinTxnAmt) {
		this.d0MinTxnAmt = d0MinTxnAmt;
	}

	public BigDecimal getD0MaxTxnAmt() {
		return d0MaxTxnAmt;
	}

	public void setD0MaxTxnAmt(BigDecimal d0MaxTxnAmt) {
		this.d0MaxTxnAmt = d0MaxTxnAmt;
	}

	public BigDecimal getD0FeeRate() {
		return d0FeeRate;
	}

	public void setD0FeeRate(BigDecimal d0FeeRate) {
		this.d0FeeRate = d0FeeRate;
	}

	public BigDecimal getD0SrvFeeRate() {
		return d0SrvFeeRate;
	}

	public void setD0SrvFeeRate(BigDecimal d0SrvFeeRate) {
		this.d0SrvFeeRate = d0SrvFeeRate;
	}

	/**
	 * A fixed D0 fee amount, kept separately from the d0SrvFeeRate rate; nothing in this class
	 * combines the two.
	 */
	public BigDecimal getD0FixedSrvFee() {
		return d0FixedSrvFee;
	}

	public void setD0FixedSrvFee(BigDecimal d0FixedSrvFee) {
		this.d0FixedSrvFee = d0FixedSrvFee;
	}
	public String getInstallChannel() {
		return installChannel;
	}

	public void setInstallChannel(String installChannel) {
		this.installChannel = installChannel;
	}
}

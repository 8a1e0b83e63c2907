/*
 * Carries everything a terminal submits for a merchant's self-service application: identity and
 * certificate data, contact mobile, several fee rates, settlement account details, four groups of
 * coordinates, face-detection scores, D0 and T0 settlement options, attachments and a free-form
 * extension map. It is a plain Serializable bean whose accessors only read and write fields, and
 * most of those fields are declared after the accessors. The only checks attached are @Digits
 * annotations on some BigDecimal amounts and rates. These take effect only when a Bean Validation
 * validator is run against the object, and nothing in this class runs one.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.Digits;

/**
 * 商户自助申请时提交的信息
 */
public class PartySelfAuthRequest implements Serializable{
	
	/**
	 * Fixed at 1L, so Java serialization treats streams from earlier shapes of this class as
	 * compatible; fields missing from such a stream come back as null, false or zero.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 终端提供的唯一标识
	 */
	private String traceNo;	
	
	/**
	 * 开户ID
	 */	
	private String applyId;	
	
	/**
	 * 商户名称
	 */	
	private String partyName;	
	
	/**
	 * 证件类型
	 */
	private String certType; 			
	
	/**
	 * 证件编号
	 */
	private String certNo;				
	
	/**
	 * 姓名
	 */	
	private String personName;
	
	/**
	 * 手机号
	 */
	private String mobile; 			
	
	/**
	 * 开户费率
	 */
	private BigDecimal feeRate;		
	
	/**
	 * 刷卡费率
	 */
	private BigDecimal txnFeeRate;		
	
	/**
	 * t0 费率
	 */
	private BigDecimal t0FeeRate;	
	
	/**
	 * 结算账号
	 */
	private String settleAccountNo;

	/**
	 * 安装渠道
	 */
	private String installChannel;

	/**
	 * 定位的经度
	 */
	private Double longitude;

	/**
	 * 定位的纬度
	 */
	private Double latitude;
	
	/**
	 * 定位的经度
	 */
	private Double specLongitude;

	/**
	 * 定位的纬度
	 */
	private Double specLatitude;
	
	/**
	 * 坐标类型如百度、高德等坐标
	 */
	private String specCoordType;
	
	/**
	 * A free-form string, held apart from the numeric coordinate pairs; nothing in this class
	 * keeps it consistent with them.
	 */
	private String location;

	/**
	 * 扩展属性
	 */
	private Map<String, String> extAttrParams;

	/**
	 * Null-safe lookup in extAttrParams: when the map was never set it returns null instead of
	 * throwing. A missing map, a missing key and a key mapped to null therefore all read the same;
	 * for example, getValue("a") on a fresh request returns null.
	 */
	public String getValue(String key){
		if(extAttrParams == null)
			return null;
		return extAttrParams.get(key);
	}
	
	/**
	 * The accessors below only copy references in and out, with no validation, trimming or
	 * defensive copies. Many of them read fields declared near the end of the class, which Java
	 * allows inside method bodies.
	 */
	public String getTraceNo() {
		return traceNo;
	}
	public void setTraceNo(String traceNo) {
		this.traceNo = traceNo;
	}
	public String getApplyId() {
		return applyId;
	}
	public void setApplyId(String applyId) {
		this.applyId = applyId;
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
	public String getCertNo() {
		return certNo;
	}
	public void setCertNo(String certNo) {
		this.certNo = certNo;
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
	public BigDecimal getFeeRate() {
		return feeRate;
	}
	public void setFeeRate(BigDecimal feeRate) {
		this.feeRate = feeRate;
	}
	public BigDecimal getTxnFeeRate() {
		return txnFeeRate;
	}
	public void setTxnFeeRate(BigDecimal txnFeeRate) {
		this.txnFeeRate = txnFeeRate;
	}
	public BigDecimal getT0FeeRate() {
		return t0FeeRate;
	}
	public void setT0FeeRate(BigDecimal t0FeeRate) {
		this.t0FeeRate = t0FeeRate;
	}
	public String getSettleAccountNo() {
		return settleAccountNo;
	}
	public void setSettleAccountNo(String settleAccountNo) {
		this.settleAccountNo = settleAccountNo;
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
	public String getSettleAccountBankCnapsCode() {
		return settleAccountBankCnapsCode;
	}
	public void setSettleAccountBankCnapsCode(String settleAccountBankCnapsCode) {
		this.settleAccountBankCnapsCode = settleAccountBankCnapsCode;
	}
	public BigDecimal getDebitCardFixedFee() {
		return debitCardFixedFee;
	}
	public void setDebitCardFixedFee(BigDecimal debitCardFixedFee) {
		this.debitCardFixedFee = debitCardFixedFee;
	}
	public BigDecimal getDebitCardFeeRate() {
		return debitCardFeeRate;
	}
	public void setDebitCardFeeRate(BigDecimal debitCardFeeRate) {
		this.debitCardFeeRate = debitCardFeeRate;
	}
	/**
	 * Backed by a primitive boolean, so a request that never set it reads false rather than null;
	 * the same holds for isT0SettleFlag and isOpenD0.
	 */
	public boolean isSettleAccountCorpFlag() {
		return settleAccountCorpFlag;
	}
	public void setSettleAccountCorpFlag(boolean settleAccountCorpFlag) {
		this.settleAccountCorpFlag = settleAccountCorpFlag;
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
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	/**
	 * Returns the stored list itself, so changes made through the returned reference alter this
	 * request.
	 */
	public List<MicroAttachmentItem> getMicroAttachmentItems() {
		return microAttachmentItems;
	}
	/**
	 * Keeps the caller's list reference as given; a null argument is stored as null.
	 */
	public void setMicroAttachmentItems(
			List<MicroAttachmentItem> microAttachmentItems) {
		this.microAttachmentItems = microAttachmentItems;
	}
	public String getSettleAccountPrimaryBankName() {
		return settleAccountPrimaryBankName;
	}
	public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
		this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
	}
	/**
	 * The getIs prefix with a String return makes the bean property name isOpenT0QuickPay, not
	 * openT0QuickPay, for any tool that maps getters to property names. The value is free text,
	 * with no allowed set enforced here.
	 */
	public String getIsOpenT0QuickPay() {
		return isOpenT0QuickPay;
	}
	public void setIsOpenT0QuickPay(String isOpenT0QuickPay) {
		this.isOpenT0QuickPay = isOpenT0QuickPay;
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
	public BigDecimal getMinT0SettleSrvFeeThreashold() {
		return minT0SettleSrvFeeThreashold;
	}
	public void setMinT0SettleSrvFeeThreashold(BigDecimal minT0SettleSrvFeeThreashold) {
		this.minT0SettleSrvFeeThreashold = minT0SettleSrvFeeThreashold;
	}
	public Double getLongitude() {
		return longitude;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public Double getLatitude() {
		return latitude;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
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
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	/**
	 * Returns the live map that getValue reads, so entries put through this reference are seen by
	 * later getValue calls.
	 */
	public Map<String, String> getExtAttrParams() {
		return extAttrParams;
	}
	public void setExtAttrParams(Map<String, String> extAttrParams) {
		this.extAttrParams = extAttrParams;
	}
	/**
	 * Like isOpenT0QuickPay, a String rather than a boolean, so how yes and no are encoded is left
	 * to whoever writes and reads it.
	 */
	public String getOnlyAllowICApplyT0() {
		return onlyAllowICApplyT0;
	}
	public void setOnlyAllowICApplyT0(String onlyAllowICApplyT0) {
		this.onlyAllowICApplyT0 = onlyAllowICApplyT0;
	}
	public String getPlaceAddressCoordType() {
		return placeAddressCoordType;
	}
	public void setPlaceAddressCoordType(String placeAddressCoordType) {
		this.placeAddressCoordType = placeAddressCoordType;
	}
	public String getApplyChannel() {
		return applyChannel;
	}
	public void setApplyChannel(String applyChannel) {
		this.applyChannel = applyChannel;
	}
	/**
	 * Returns the Float wrapper, which is null if never set; a caller that unboxes it to float
	 * gets a NullPointerException in that case.
	 */
	public Float getFaceDetectionConfidence() {
		return faceDetectionConfidence;
	}
	public void setFaceDetectionConfidence(Float faceDetectionConfidence) {
		this.faceDetectionConfidence = faceDetectionConfidence;
	}
	public String getFaceDetectionResultType() {
		return faceDetectionResultType;
	}
	public void setFaceDetectionResultType(String faceDetectionResultType) {
		this.faceDetectionResultType = faceDetectionResultType;
	}
	public String getFaceDetectionChannel() {
		return faceDetectionChannel;
	}
	public void setFaceDetectionChannel(String faceDetectionChannel) {
		this.faceDetectionChannel = faceDetectionChannel;
	}
	public Integer getFaceDetectionTimes() {
		return faceDetectionTimes;
	}
	public void setFaceDetectionTimes(Integer faceDetectionTimes) {
		this.faceDetectionTimes = faceDetectionTimes;
	}
	public String getBrandCode() {
		return brandCode;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}
	/**
	 * When this is false, the D0 amount and fee fields are still stored and returned unchanged; no
	 * accessor clears them.
	 */
	public boolean isOpenD0() {
		return openD0;
	}
	public void setOpenD0(boolean openD0) {
		this.openD0 = openD0;
	}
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
	public BigDecimal getD0FixedSrvFee() {
		return d0FixedSrvFee;
	}
	public void setD0FixedSrvFee(BigDecimal d0FixedSrvFee) {
		this.d0FixedSrvFee = d0FixedSrvFee;
	}
	public String getOcrIdCardNo() {
		return ocrIdCardNo;
	}
	public void setOcrIdCardNo(String ocrIdCardNo) {
		this.ocrIdCardNo = ocrIdCardNo;
	}
	public String getOcrPersonName() {
		return ocrPersonName;
	}
	public void setOcrPersonName(String ocrPersonName) {
		this.ocrPersonName = ocrPersonName;
	}
	public BigDecimal getS1() {
		return s1;
	}
	public void setS1(BigDecimal s1) {
		this.s1 = s1;
	}
	public BigDecimal getS2() {
		return s2;
	}
	public void setS2(BigDecimal s2) {
		this.s2 = s2;
	}
	public BigDecimal getS3() {
		return s3;
	}
	public void setS3(BigDecimal s3) {
		this.s3 = s3;
	}
	/**
	 * An Integer wrapper, so it may be null when not supplied, which is distinct from any numeric
	 * value.
	 */
	public Integer getIdAttacked() {
		return idAttacked;
	}
	public void setIdAttacked(Integer idAttacked) {
		this.idAttacked = idAttacked;
	}
	public Float getMaskConfidence() {
		return maskConfidence;
	}
	public void setMaskConfidence(Float maskConfidence) {
		this.maskConfidence = maskConfidence;
	}
	public Float getScreenReplayConfidence() {
		return screenReplayConfidence;
	}
	public void setScreenReplayConfidence(Float screenReplayConfidence) {
		this.screenReplayConfidence = screenReplayConfidence;
	}
	public Float getSyntheticFaceConfidence() {
		return syntheticFaceConfidence;
	}
	public void setSyntheticFaceConfidence(Float syntheticFaceConfidence) {
		this.syntheticFaceConfidence = syntheticFaceConfidence;
	}
	public String getInstallChannel() {
		return installChannel;
	}
	public void setInstallChannel(String installChannel) {
		this.installChannel = installChannel;
	}
	public String getPartyId() {
		return partyId;
	}
	public void setPartyId(String partyId) {
		this.partyId = partyId;
	}
	public String getCertificationCityCode() {
		return certificationCityCode;
	}
	public void setCertificationCityCode(String certificationCityCode) {
		this.certificationCityCode = certificationCityCode;
	}
	public String getCertificationPlaceAddress() {
		return certificationPlaceAddress;
	}
	public void setCertificationPlaceAddress(String certificationPlaceAddress) {
		this.certificationPlaceAddress = certificationPlaceAddress;
	}
	public String getCertificationPlaceAddressCoordType() {
		return certificationPlaceAddressCoordType;
	}
	public void setCertificationPlaceAddressCoordType(
			String certificationPlaceAddressCoordType) {
		this.certificationPlaceAddressCoordType = certificationPlaceAddressCoordType;
	}
	public Double getCertificationPlaceAddressLongitude() {
		return certificationPlaceAddressLongitude;
	}
	public void setCertificationPlaceAddressLongitude(
			Double certificationPlaceAddressLongitude) {
		this.certificationPlaceAddressLongitude = certificationPlaceAddressLongitude;
	}
	public Double getCertificationPlaceAddressLatitude() {
		return certificationPlaceAddressLatitude;
	}
	public void setCertificationPlaceAddressLatitude(
			Double certificationPlaceAddressLatitude) {
		this.certificationPlaceAddressLatitude = certificationPlaceAddressLatitude;
	}
	public String getSettleAccountMobileVerificationCode() {
		return settleAccountMobileVerificationCode;
	}
	public void setSettleAccountMobileVerificationCode(
			String settleAccountMobileVerificationCode) {
		this.settleAccountMobileVerificationCode = settleAccountMobileVerificationCode;
	}

	/**
	 * 人脸识别方式
	 */
	private String faceDetectionChannel;

	/**
	 * 人脸识别置信度
	 */
	private Float faceDetectionConfidence;
	
	/**
	 * 人脸识别结果
	 */
	private String faceDetectionResultType;

	/**
	 * 人脸识别使用次数
	 */
	private Integer faceDetectionTimes;
	
	/**
	 * Nullable Float scores like faceDetectionConfidence; no 0-to-1 or other range is enforced on
	 * any of them.
	 */
	private Float maskConfidence;
	private Float screenReplayConfidence;
	private Float syntheticFaceConfidence;
	
	/**
	 * 申请渠道
	 */
	private String applyChannel;

	/**
	 * Free strings with no allowed values checked here.
	 */
	private String industryType;
	private String	brandCode;
	
	/**
	 * 是否开通D0结算相关业务
	 */ 
	private boolean openD0;
	@Digits(integer=12,fraction=2) 
	private BigDecimal d0MinTxnAmt;
	/**
	 * Same 12.2 digit bound as d0MinTxnAmt; nothing here checks that the maximum is at least the
	 * minimum.
	 */
	@Digits(integer=12,fraction=2) 
	private BigDecimal d0MaxTxnAmt;
	/**
	 * d0费率
	 */
	@Digits(integer=10,fraction=6) 
	private BigDecimal d0FeeRate;
	/**
	 * 服务费率与固定费用 
	 */
	@Digits(integer=10,fraction=6) 
	private BigDecimal d0SrvFeeRate;
	/**
	 * An amount-style bound of 12 integer and 2 fraction digits. The two D0 rates above allow 6
	 * fraction digits instead, so 0.006 passes there but 0.0060001 does not.
	 */
	@Digits(integer=12,fraction=2) 
	private BigDecimal d0FixedSrvFee;
	
	/**
	 * 是否仅允许IC卡申请T0
	 */
	private String onlyAllowICApplyT0;
	
	/**
	 * 申请信息里面的结算账户的手机验证码
	 */
	private String settleAccountMobileVerificationCode;
	
	private String bizLicense;
	private String microPartyType;
	private String cityCode;
	private String placeAddress;
	/**
	 * The placeAddress pair has its own coordinate type in placeAddressCoordType, as the spec and
	 * certification pairs do; the plain longitude and latitude pair has no type field.
	 */
	private Double placeAddressLongitude;
	private Double placeAddressLatitude;
	private String placeAddressCoordType;
	private String merchantName;
	/**
	 * The list may be null or empty, and no count or order of MicroAttachmentItem entries is
	 * enforced here.
	 */
	private List<MicroAttachmentItem> microAttachmentItems;
	private String settleAccountPrimaryBankName;
	
	/**
	 * 是否开通T0快捷支付
	 */
	private String isOpenT0QuickPay;
	/**
	 * A primitive flag, false unless set, kept apart from the String isOpenT0QuickPay.
	 */
	private boolean t0SettleFlag;  // 是否开通T0结算
	/**
	 * At most 15 integer and 2 fraction digits, so 1234567.89 passes and 1.234 fails; null passes
	 * as well.
	 */
	@Digits(integer=15,fraction=2) 
	private BigDecimal t0SettleQuota; // T0结算的额度
	/**
	 * A rate bound of 10 integer and 6 fraction digits, the same as the D0 rates.
	 */
	@Digits(integer=10,fraction=6) 
	private BigDecimal t0SettleSrvFeeRate; // T0结算服务费费率
	
	private BigDecimal minT0SettleSrvFeeThreashold;

	/**
	 * Settlement-account details that complement settleAccountNo, which is declared near the top
	 * of the class.
	 */
	private String settleAccountHolder;
	private String settleAccountCityCode;
	private String settleAccountBankName;
	private String settleAccountBankCnapsCode;
	private BigDecimal debitCardFixedFee;		/*借记卡定额*/
	private BigDecimal debitCardFeeRate;			/*借记卡费率*/
	private boolean settleAccountCorpFlag;  // 公司账号，还是个人账号

	/**
	 * OCR-read values kept beside certNo and personName; this class does not compare them.
	 */
	private String ocrIdCardNo;
	private String ocrPersonName;
	private BigDecimal s1;
	private BigDecimal s2;
	private BigDecimal s3;

	/**
	 * Held separately from applyId; both can be set on one request, and nothing here links them.
	 */
	private String partyId;
	private String certificationCityCode;
	private String certificationPlaceAddress;
	private String certificationPlaceAddressCoordType;
	private Double certificationPlaceAddressLatitude;
	private Double certificationPlaceAddressLongitude;
	
	
	private Integer idAttacked;  					// 是否被攻击
	
}

/*
 * Holds the state of a merchant expansion application as one mutable, serializable object:
 * certificate and personal data, bound mobile, fee and settlement rates, settlement bank account,
 * store and certification addresses with coordinates, sales and agent data, attachments and
 * face-detection results. Nearly every member is a getter and setter pair over a private field, so
 * all callers share one instance and read back what others wrote. Four text fields have two views:
 * a plain getter that strips spaces and writes the normalized text back into the field, and a
 * Source getter that yields a space-segmented form. Because the plain getters overwrite the stored
 * text, a Source getter returns the caller's original spacing only if it runs before its plain
 * counterpart. Several map and result getters create a default on first read instead of returning
 * null.
 */
package me.andpay.oem.kb.biz.seb.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ma.data.repository.anno.DataScope;
import me.andpay.mobile.baseui.util.SegmentStringUtil;
import me.andpay.ti.util.StringUtil;

/**
 * 商户扩展业务上下文模型类
 *
 */
@DataScope(scope = "realName")
public class ExpandBusinessContext implements Serializable {

    /**
     * Fixed so that serialized instances keep deserializing after compatible field changes;
     * changing it makes every previously serialized form of this class unreadable.
     */
    private static final long serialVersionUID = 8516018746076652698L;
    /**
     * 商户地址的选择的城市
     */
    public static final String SELECTCITY_TYPE_ADDRESS = "merchant";

    /**
     * 银行账号的选择的城市
     */
    public static final String SELECTCITY_TYPE_BANK = "bank";

    private String traceNo;
    private String applyId;
    private String merchantName;
    private String partyName;
    private String agentName;

    /**
     * Read through isBankNameParse() and written through setBankNameParse(), so bean-style tools
     * see the property as bankNameParse rather than isBankNameParse.
     */
    private boolean isBankNameParse;

    /**
     * 证件类型
     */
    private String certType;

    /**
     * 证件号码
     */
    private String certNo;

    /**
     * 个人名称
     */
    private String personName;

    /**
     * 绑定手机号
     */
    private String mobile;

    private boolean isShowFastFlag = false;

    /**
     * 费率
     */
    private BigDecimal feeRate;
    /**
     * The T0 quota and service fee rate are stored exactly as given; no setter checks sign, scale
     * or how they relate to feeRate or t0SettleFlag, and null stays null.
     */
    private BigDecimal t0SettleQuota;
    private BigDecimal t0SettleSrvFeeRate;
    private boolean t0SettleFlag;

    /**
     * 结算账户开户银行CNAPS
     */
    private String settleAccountBankCnapsCode;

    /**
     * 结算账户开户银行名称
     */
    private String settleAccountBankName;

    /**
     * 结算账户持有人
     */
    private String settleAccountHolder;

    /**
     * 结算账户号
     */
    private String settleAccountNo;

    /**
     * 结算账户所属城市
     */
    private String settleAccountCityCode;
    /**
     * Kept apart from settleAccountCityCode with nothing here syncing them, so a caller that
     * changes the city code must also set the matching name.
     */
    private String settleAccountCityName;
    private boolean settleAccountCorpFlag;

    private String settleAccountPrimaryBankName;
    private String settleAccountPrimaryBankIcon;

    /**
     * 营业执照
     */
    private String bizLicense;

    /**
     * 商户类型
     */
    private String microPartyType;

    /**
     * 经营行业
     */
    private String industryType;

    /**
     * 地址所在城市CD
     */
    private String cityCode;
    /**
     * Like the settlement city, the store city name is independent of cityCode; setting one never
     * updates the other.
     */
    private String cityName;

    /**
     * 门店地址
     */
    private String placeAddress;

    /**
     * 地址所在经纬度坐标类型
     */
    private String placeAddressCoordType;

    /**
     * 门店地址经度
     */
    private Double placeAddressLongitude;

    /**
     * 门店地址纬度
     */
    private Double placeAddressLatitude;

    /**
     * POI搜索需要使用的城市名称
     */
    private String poiSearchCityname;

    /**
     * Accepts any string; no check ties it to SELECTCITY_TYPE_ADDRESS or SELECTCITY_TYPE_BANK, so
     * a caller comparing against those constants must use equals and handle null.
     */
    private String selectCityType;

    /**
     * Has no default and no lazy creation, so it is null until setErrorMap runs, and the getter
     * hands out the same map so caller edits change this object's state.
     */
    private Map<String, String> errorMap;
    /**
     * Initialized to false explicitly; with setModify and isModify the bean property name is
     * modify, not isModify.
     */
    private boolean isModify = false;

    private String location;
    private String installChannel;

    /**
     * These coordinates and their type are stored separately from the place address coordinates;
     * nothing here converts between coordinate systems or copies one set into the other.
     */
    private Double specLongitude;
    private Double specLatitude;

    private String specCoordType;

    private String settleCardIssuerId;

    /**
     * Held as a String, not a boolean, so callers must compare its text; no value is validated or
     * defaulted.
     */
    private String onlyAllowICApplyT0;

    /**
     * The array is stored and returned by reference, so changes a caller makes to its elements
     * show up in this object.
     */
    private String[] memo;

    /**
     * 商户扩展属性参数
     */
    private Map<String, String> extAttrParams = new HashMap<String, String>();

    /**
     * 业务员姓名
     */
    private String saleName;

    /**
     * 代理商id
     */
    private String agentPartyId;

    /**
     * 业务员代码
     */
    private String saleManId;

    /**
     * Starts as an empty list, but setModifyAccountAttributeList may replace it with null and the
     * getter does not recreate it.
     */
    private List<String> modifyAccountAttributeList = new ArrayList<String>();

    private boolean isReturn;

    private boolean isReSubmit;

    /**
     * Left null on construction; getCredentialPhotoMap creates an insertion-ordered map on first
     * read.
     */
    private Map<String, CredentialPhotoModel> credentialPhotoMap;

    private MicroAttachmentItem signMicroAttachmentItem;

    /**
     * Unlike the photo maps, this list has no lazy default, so getMicroAttachmentItems returns
     * null until a list is set.
     */
    private List<MicroAttachmentItem> microAttachmentItems;

    // 是否截取定位信息
    private boolean isCompanyLocation;

    // 是否注册公司
    private boolean hasRegisterCampany = false;

    // 人脸识别通过类型
    private String faceDetectionChannel;

    // 人脸识别通过相似度
    private Float faceDetectionConfidence;

    // 人脸识别结果Type
    private String faceDetectionResultType;
    // face++可用标志位
    private boolean faceppAvailable;

    // face++身份验证成功提示语
    private String faceppSuccessMsg;

    // face++身份验证失败提示语
    private String faceppFailedMsg;

    // face++身份验证超时
    private String faceppTimeoutMsg;

    // face++身份验证未检出
    private String faceppDetectFailedMsg;

    // face++身份验证挑战提示语
    private String faceppChallengeMsg;

    // 信审脸部识别次数
    private Integer faceDetectionTimes;

    // 个人月交易额度
    private String personMonthlyTxnAmtQuota;

    // 个人每张信用卡月交易额度
    private String personMonthlyTxnAmtQuotaPerCc;

    // 对公额度
    private String corpMonthlyTxnAmtQuota;

    // 对公每张信用卡额度
    private String corpMonthlyTxnAmtQuotaPerCc;

    // 品牌码
    private String brandCode;

    // 是否有照片墙
    private boolean hasPhotoWall;

    // 人脸识别失败计数
    private int faceDetectionFailedTimes;

    private BigDecimal s1;
    private BigDecimal s2;
    private BigDecimal s3;

    private boolean openD0;
    /**
     * No setter checks that the minimum is at most the maximum, that rates are non-negative, or
     * that these are set only when openD0 is true.
     */
    private BigDecimal d0MinTxnAmt;
    private BigDecimal d0MaxTxnAmt;
    private BigDecimal d0FeeRate;
    private BigDecimal d0SrvFeeRate;
    private BigDecimal d0FixedSrvFee;

    // 上一步处理成功的文件
    private Map<String, MicroAttachmentItem> successPhotoMap;

    // face++ delta
    private String delta;

    // face++ OCR实名信息
    private String ocrIdCardNo;

    private String ocrPersonName;

    /**
     * 门店周边地址
     */
    private String certificationPlaceAddress;

    /**
     * 地址所在经纬度坐标类型
     */
    private String certificationPlaceAddressCoordType;

    /**
     * 门店周边经度
     */
    private Double certificationPlaceAddressLongitude;

    /**
     * 门店周边纬度
     */
    private Double certificationPlaceAddressLatitude;

    // 所属城市
    private String certificationCityCode;

    // 风险扫描未通过的信息
    private Integer idAttacked;
    /**
     * Boxed Float so an absent score stays null; unboxing a null into a primitive comparison
     * throws NullPointerException.
     */
    private Float maskConfidence; // 口罩分数
    private Float screenReplayConfidence; // 屏幕分数
    private Float syntheticFaceConfidence; // 合成照分数

    // 校验密码
    private String verifiedPwd;

    /**
     * 流水号
     */
    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getPartyName(){
        return partyName;
    }

    public void setPartyName(String partyName){
        this.partyName = partyName;
    }

    /**
     * 商户-证件类型
     */
    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    /**
     * 商户-证件号码
     */
    public String getCertNo() {
        // Normalizes in place: the cleaned text replaces the field, so later reads, serialization
        // and getCertNoSource all see the normalized value. Null or text that
        // StringUtil.isNotBlank rejects is returned untouched.
        if (StringUtil.isNotBlank(certNo)) {
            // Spaces go first, then each '*' becomes 'x'; for example "123456 78901234 567*" is
            // stored and returned as "12345678901234567x".
            certNo = certNo.replace(" ", "");
            certNo = certNo.replace("*", "x");
        }
        return certNo;
    }

    public String getCertNoSource() {
        // Null gives null. A value that still contains a space is taken to be in its segmented
        // form and returned as stored; otherwise the compact value goes to
        // SegmentStringUtil.segmentInputString with positions 6 and 14, and each 'x' in the result
        // becomes '*', reversing the substitution getCertNo made.
        return certNo == null ? null : certNo.contains(" ") ? certNo : SegmentStringUtil.segmentInputString(certNo, 6, 14).replace("x", "*");
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    /**
     * 商户-个人姓名
     */
    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * 商户-绑定手机号
     */
    public String getMobile() {
        // Same write-back as getCertNo but only spaces are removed, so "123 4567 8901" becomes
        // "12345678901" in the field as well as in the result.
        if (StringUtil.isNotBlank(mobile)) {
            mobile = mobile.replace(" ", "");
        }
        return mobile;
    }

    public String getMobileSource() {
        // Returns stored text with a space unchanged; otherwise the compact mobile goes to
        // segmentInputString with positions 3 and 7, with no character substitution.
        return mobile == null ? null : mobile.contains(" ") ? mobile : SegmentStringUtil.segmentInputString(mobile, 3, 7);
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * 商户-费率
     */
    public BigDecimal getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(BigDecimal feeRate) {
        this.feeRate = feeRate;
    }

    /**
     * 商户-结算账户号
     */
    public String getSettleAccountNo() {
        // Strips spaces and writes the result back, so after one call the field no longer holds
        // the spaced form, e.g. "1234 5678 9012 3456" becomes "1234567890123456".
        if (StringUtil.isNotBlank(settleAccountNo)) {
            settleAccountNo = settleAccountNo.replace(" ", "");
        }
        return settleAccountNo;
    }

    public String getSettleAccountNoSource() {
        // If called after getSettleAccountNo, the field has no spaces and is re-segmented with
        // positions 4, 8, 12, 16, 20 and 24; called before it, the caller's own spacing is
        // returned unchanged.
        return settleAccountNo == null ? null : settleAccountNo.contains(" ") ? settleAccountNo : SegmentStringUtil.segmentInputString(settleAccountNo, 4, 8, 12, 16, 20, 24);
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }

    /**
     * 商户-结算账户持有人
     */
    public String getSettleAccountHolder() {
        return settleAccountHolder;
    }

    public void setSettleAccountHolder(String settleAccountHolder) {
        this.settleAccountHolder = settleAccountHolder;
    }

    /**
     * 商户-结算账户所属城市
     */
    public String getSettleAccountCityCode() {
        return settleAccountCityCode;
    }

    public void setSettleAccountCityCode(String settleAccountCityCode) {
        this.settleAccountCityCode = settleAccountCityCode;
    }

    /**
     * 商户-结算账户开户银行(名称)
     */
    public String getSettleAccountBankName() {
        return settleAccountBankName;
    }

    public void setSettleAccountBankName(String settleAccountBankName) {
        this.settleAccountBankName = settleAccountBankName;
    }

    /**
     * 商户-结算账户开户银行(CNAPS编号)
     */
    public String getSettleAccountBankCnapsCode() {
        return settleAccountBankCnapsCode;
    }

    public void setSettleAccountBankCnapsCode(String settleAccountBankCnapsCode) {
        this.settleAccountBankCnapsCode = settleAccountBankCnapsCode;
    }

    /**
     * 商户-营业执照
     */
    public String getBizLicense() {
        // Strips spaces and stores the result; unlike getCertNo it keeps any '*' as is.
        if (StringUtil.isNotBlank(bizLicense)) {
            bizLicense = bizLicense.replace(" ", "");
        }
        return bizLicense;
    }

    public String getBizLicenseSource() {
        // Unspaced text is segmented at positions 6 and 14, the same positions as the certificate
        // number, but without the 'x' to '*' substitution.
        return bizLicense == null ? null : bizLicense.contains(" ") ? bizLicense : SegmentStringUtil.segmentInputString(bizLicense, 6, 14);
    }

    public void setBizLicense(String bizLicense) {
        this.bizLicense = bizLicense;
    }

    /**
     * 商户-商户类型(个人或企业)
     */
    public String getMicroPartyType() {
        return microPartyType;
    }

    public void setMicroPartyType(String microPartyType) {
        this.microPartyType = microPartyType;
    }

    /**
     * 经营行业
     */
    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    /**
     * 所属城市
     *
     */
    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * 门店地址
     *
     */
    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    /**
     * 地址所在经纬度坐标类型
     *
     */
    public String getPlaceAddressCoordType() {
        return placeAddressCoordType;
    }

    public void setPlaceAddressCoordType(String placeAddressCoordType) {
        this.placeAddressCoordType = placeAddressCoordType;
    }

    /**
     * 门店地址经度
     *
     */
    public Double getPlaceAddressLongitude() {
        return placeAddressLongitude;
    }

    public void setPlaceAddressLongitude(Double placeAddressLongitude) {
        this.placeAddressLongitude = placeAddressLongitude;
    }

    /**
     * 门店地址纬度
     *
     */
    public Double getPlaceAddressLatitude() {
        return placeAddressLatitude;
    }

    public void setPlaceAddressLatitude(Double placeAddressLatitude) {
        this.placeAddressLatitude = placeAddressLatitude;
    }

    /**
     * poi 搜索城市名称
     *
     */
    public String getPoiSearchCityname() {
        return poiSearchCityname;
    }

    public void setPoiSearchCityname(String poiSearchCityname) {
        this.poiSearchCityname = poiSearchCityname;
    }

    public String getSelectCityType() {
        return selectCityType;
    }

    public void setSelectCityType(String selectCityType) {
        this.selectCityType = selectCityType;
    }

    /**
     * 商户-结算账户所属城市(名称)
     *
     */
    public String getSettleAccountCityName() {
        return settleAccountCityName;
    }

    public void setSettleAccountCityName(String settleAccountCityName) {
        this.settleAccountCityName = settleAccountCityName;
    }

    /**
     * 判断账户类型
     *
     */
    public boolean isSettleAccountCorpFlag() {
        return settleAccountCorpFlag;
    }

    public void setSettleAccountCorpFlag(boolean settleAccountCorpFlag) {
        this.settleAccountCorpFlag = settleAccountCorpFlag;
    }

    /**
     * 是否是修改商户件
     */
    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean isModify) {
        this.isModify = isModify;
    }

    /**
     * 错误信息
     *
     */
    public Map<String, String> getErrorMap() {
        // May return null; callers must check before reading or adding entries.
        return errorMap;
    }

    public void setErrorMap(Map<String, String> errorMap) {
        this.errorMap = errorMap;
    }

    /**
     * 商户简称
     *
     */
    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * 提交件id
     *
     */
    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public BigDecimal getT0SettleSrvFeeRate() {
        return t0SettleSrvFeeRate;
    }

    public void setT0SettleSrvFeeRate(BigDecimal t0SettleSrvFeeRate) {
        this.t0SettleSrvFeeRate = t0SettleSrvFeeRate;
    }

    public BigDecimal getT0SettleQuota() {
        return t0SettleQuota;
    }

    public void setT0SettleQuota(BigDecimal t0SettleQuota) {
        this.t0SettleQuota = t0SettleQuota;
    }

    public boolean isT0SettleFlag() {
        return t0SettleFlag;
    }

    public void setT0SettleFlag(boolean t0SettleFlag) {
        this.t0SettleFlag = t0SettleFlag;
    }

    public boolean isBankNameParse() {
        return isBankNameParse;
    }

    public void setBankNameParse(boolean isBankNameParse) {
        this.isBankNameParse = isBankNameParse;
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

    public String getSettleCardIssuerId() {
        return settleCardIssuerId;
    }

    public void setSettleCardIssuerId(String settleCardIssuerId) {
        this.settleCardIssuerId = settleCardIssuerId;
    }

    public boolean isShowFastFlag() {
        return isShowFastFlag;
    }

    public void setShowFastFlag(boolean isShowFastFlag) {
        this.isShowFastFlag = isShowFastFlag;
    }

    public String getOnlyAllowICApplyT0() {
        return onlyAllowICApplyT0;
    }

    public void setOnlyAllowICApplyT0(String onlyAllowICApplyT0) {
        this.onlyAllowICApplyT0 = onlyAllowICApplyT0;
    }

    /**
     * Returns the live array, not a copy.
     */
    public String[] getMemo() {
        return memo;
    }

    public void setMemo(String[] memo) {
        this.memo = memo;
    }

    public Map<String, String> getExtAttrParams() {
        // Recreates an empty HashMap when a caller has set null, so this getter never returns null
        // and entries added to the result are kept here.
        if (extAttrParams == null) {
            extAttrParams = new HashMap<String, String>();
        }
        return extAttrParams;
    }

    public void setExtAttrParams(Map<String, String> extAttrParams) {
        this.extAttrParams = extAttrParams;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getAgentPartyId() {
        return agentPartyId;
    }

    public void setAgentPartyId(String agentPartyId) {
        this.agentPartyId = agentPartyId;
    }

    public String getSaleManId() {
        return saleManId;
    }

    public void setSaleManId(String saleManId) {
        this.saleManId = saleManId;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public List<String> getModifyAccountAttributeList() {
        // Returns whatever was last set, which can be null after
        // setModifyAccountAttributeList(null).
        return modifyAccountAttributeList;
    }

    public void setModifyAccountAttributeList(
            List<String> modifyAccountAttributeList) {
        this.modifyAccountAttributeList = modifyAccountAttributeList;
    }

    public Map<String, CredentialPhotoModel> getCredentialPhotoMap() {
        // LinkedHashMap keeps entries in insertion order, so iteration follows the order in which
        // credential photos were added.
        if (credentialPhotoMap == null) {
            credentialPhotoMap = new LinkedHashMap<String, CredentialPhotoModel>();
        }
        return credentialPhotoMap;
    }

    public void setCredentialPhotoMap(Map<String, CredentialPhotoModel> credentialPhotoMap) {
        this.credentialPhotoMap = credentialPhotoMap;
    }

    public MicroAttachmentItem getSignMicroAttachmentItem() {
        return signMicroAttachmentItem;
    }

    public void setSignMicroAttachmentItem(MicroAttachmentItem signMicroAttachmentItem) {
        this.signMicroAttachmentItem = signMicroAttachmentItem;
    }

    public List<MicroAttachmentItem> getMicroAttachmentItems() {
        return microAttachmentItems;
    }

    public void setMicroAttachmentItems(List<MicroAttachmentItem> microAttachmentItems) {
        this.microAttachmentItems = microAttachmentItems;
    }

    public boolean isCompanyLocation() {
        return isCompanyLocation;
    }

    /**
     * Pairs with isCompanyLocation(); bean introspection sees the getter as property
     * companyLocation and this setter as isCompanyLocation, so reflective mappers treat them as
     * two properties.
     */
    public void setIsCompanyLocation(boolean isCompanyLocation) {
        this.isCompanyLocation = isCompanyLocation;
    }

    /**
     * Uses a get prefix on a primitive boolean, which bean introspection accepts, giving the
     * property hasRegisterCampany; the field defaults to false.
     */
    public boolean getHasRegisterCampany() {
        return hasRegisterCampany;
    }

    public void setHasRegisterCampany(boolean hasRegisterCampany) {
        this.hasRegisterCampany = hasRegisterCampany;
    }

    public boolean isReturn() {
        return isReturn;
    }

    /**
     * Assigns the field directly; with isReturn() the bean property name is return.
     */
    public void setReturn(boolean aReturn) {
        isReturn = aReturn;
    }

    public boolean isReSubmit() {
        return isReSubmit;
    }

    /**
     * Paired with isReSubmit(), so as with setIsCompanyLocation the setter and getter map to
     * different bean property names.
     */
    public void setIsReSubmit(boolean isReSubmit) {
        this.isReSubmit = isReSubmit;
    }

    public String getFaceDetectionChannel() {
        return faceDetectionChannel;
    }

    public void setFaceDetectionChannel(String faceDetectionChannel) {
        this.faceDetectionChannel = faceDetectionChannel;
    }

    public Float getFaceDetectionConfidence() {
        return faceDetectionConfidence;
    }

    public void setFaceDetectionConfidence(Float faceDetectionConfidence) {
        this.faceDetectionConfidence = faceDetectionConfidence;
    }

    public String getFaceDetectionResultType() {
        // Writes "2" into the field on the first read of a null value, so later reads,
        // serialization and setters that check the field all see "2" rather than null.
        if (faceDetectionResultType == null) {
            faceDetectionResultType = "2";
        }
        return faceDetectionResultType;
    }

    public void setFaceDetectionResultType(String faceDetectionResultType) {
        this.faceDetectionResultType = faceDetectionResultType;
    }

    public boolean isFaceppAvailable() {
        return faceppAvailable;
    }

    public void setFaceppAvailable(boolean faceppAvailable) {
        this.faceppAvailable = faceppAvailable;
    }

    public String getFaceppSuccessMsg() {
        return faceppSuccessMsg;
    }

    public void setFaceppSuccessMsg(String faceppSuccessMsg) {
        this.faceppSuccessMsg = faceppSuccessMsg;
    }

    public String getFaceppFailedMsg() {
        return faceppFailedMsg;
    }

    public void setFaceppFailedMsg(String faceppFailedMsg) {
        this.faceppFailedMsg = faceppFailedMsg;
    }

    public String getFaceppTimeoutMsg() {
        return faceppTimeoutMsg;
    }

    public void setFaceppTimeoutMsg(String faceppTimeoutMsg) {
        this.faceppTimeoutMsg = faceppTimeoutMsg;
    }

    public String getFaceppDetectFailedMsg() {
        return faceppDetectFailedMsg;
    }

    public void setFaceppDetectFailedMsg(String faceppDetectFailedMsg) {
        this.faceppDetectFailedMsg = faceppDetectFailedMsg;
    }

    public String getFaceppChallengeMsg() {
        return faceppChallengeMsg;
    }

    public void setFaceppChallengeMsg(String faceppChallengeMsg) {
        this.faceppChallengeMsg = faceppChallengeMsg;
    }

    /**
     * Stays null until set or first incremented, so callers that unbox it must check for null.
     */
    public Integer getFaceDetectionTimes() {
        return faceDetectionTimes;
    }

    public void setFaceDetectionTimes(Integer faceDetectionTimes) {
        this.faceDetectionTimes = faceDetectionTimes;
    }

    public void addFaceDetectionTimes() {
        // A null count becomes 1 on the first call; later calls unbox, add one and rebox, so two
        // calls starting from null give 2.
        if (this.faceDetectionTimes == null) {
            this.faceDetectionTimes = 1;
        } else {
            this.faceDetectionTimes++;
        }
    }

    public String getPersonMonthlyTxnAmtQuota() {
        return personMonthlyTxnAmtQuota;
    }

    public void setPersonMonthlyTxnAmtQuota(String personMonthlyTxnAmtQuota) {
        this.personMonthlyTxnAmtQuota = personMonthlyTxnAmtQuota;
    }

    public String getPersonMonthlyTxnAmtQuotaPerCc() {
        return personMonthlyTxnAmtQuotaPerCc;
    }

    public void setPersonMonthlyTxnAmtQuotaPerCc(
            String personMonthlyTxnAmtQuotaPerCc) {
        this.personMonthlyTxnAmtQuotaPerCc = personMonthlyTxnAmtQuotaPerCc;
    }

    public String getCorpMonthlyTxnAmtQuota() {
        return corpMonthlyTxnAmtQuota;
    }

    public void setCorpMonthlyTxnAmtQuota(String corpMonthlyTxnAmtQuota) {
        this.corpMonthlyTxnAmtQuota = corpMonthlyTxnAmtQuota;
    }

    public String getCorpMonthlyTxnAmtQuotaPerCc() {
        return corpMonthlyTxnAmtQuotaPerCc;
    }

    public void setCorpMonthlyTxnAmtQuotaPerCc(String corpMonthlyTxnAmtQuotaPerCc) {
        this.corpMonthlyTxnAmtQuotaPerCc = corpMonthlyTxnAmtQuotaPerCc;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    /**
     * Independent of t0SettleFlag; nothing here keeps the D0 and T0 settings consistent.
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

    public Map<String, MicroAttachmentItem> getSuccessPhotoMap() {
        // Creates an empty HashMap on the first read of a null map, so callers can put entries
        // without a null check and those entries stay in this object.
        if (this.successPhotoMap == null) {
            this.successPhotoMap = new HashMap<>();
        }
        return successPhotoMap;
    }

    public void setSuccessPhotoMap(Map<String, MicroAttachmentItem> successPhotoMap) {
        this.successPhotoMap = successPhotoMap;
    }

    public String getDelta() {
        return delta;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }

    public String getSettleAccountPrimaryBankName() {
        return settleAccountPrimaryBankName;
    }

    public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
        this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
    }

    public String getSettleAccountPrimaryBankIcon() {
        return settleAccountPrimaryBankIcon;
    }

    public void setSettleAccountPrimaryBankIcon(String settleAccountPrimaryBankIcon) {
        this.settleAccountPrimaryBankIcon = settleAccountPrimaryBankIcon;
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

    public boolean isHasPhotoWall() {
        return hasPhotoWall;
    }

    public void setHasPhotoWall(boolean hasPhotoWall) {
        this.hasPhotoWall = hasPhotoWall;
    }

    /**
     * Starts at 0 with each new instance and has no setter, so the only ways to change it are
     * addFaceDetectionFailedTimes or replacing the whole object.
     */
    public int getFaceDetectionFailedTimes() {
        return faceDetectionFailedTimes;
    }

    public void addFaceDetectionFailedTimes() {
        // Plain int increment with no upper bound; past Integer.MAX_VALUE it wraps to a negative
        // number.
        this.faceDetectionFailedTimes++;
    }

    public String getCertificationCityCode() {
        return certificationCityCode;
    }

    public void setCertificationCityCode(String certificationCityCode) {
        this.certificationCityCode = certificationCityCode;
    }

    /**
     * The certification address, coordinates and city code are stored separately from placeAddress
     * and its coordinates; setting one set never changes the other.
     */
    public String getCertificationPlaceAddress() {
        return certificationPlaceAddress;
    }

    public void setCertificationPlaceAddress(String certificationPlaceAddress) {
        this.certificationPlaceAddress = certificationPlaceAddress;
    }

    public String getCertificationPlaceAddressCoordType() {
        return certificationPlaceAddressCoordType;
    }

    public void setCertificationPlaceAddressCoordType(String certificationPlaceAddressCoordType) {
        this.certificationPlaceAddressCoordType = certificationPlaceAddressCoordType;
    }

    public Double getCertificationPlaceAddressLongitude() {
        return certificationPlaceAddressLongitude;
    }

    public void setCertificationPlaceAddressLongitude(Double certificationPlaceAddressLongitude) {
        this.certificationPlaceAddressLongitude = certificationPlaceAddressLongitude;
    }

    public Double getCertificationPlaceAddressLatitude() {
        return certificationPlaceAddressLatitude;
    }

    public void setCertificationPlaceAddressLatitude(Double certificationPlaceAddressLatitude) {
        this.certificationPlaceAddressLatitude = certificationPlaceAddressLatitude;
    }

    /**
     * Boxed Integer, so null means no value was set and is distinct from 0.
     */
    public Integer getIdAttacked() {
        return idAttacked;
    }

    public void setIdAttacked(Integer idAttacked) {
        this.idAttacked = idAttacked;
    }

    /**
     * The mask, screen replay and synthetic face scores are each set and read on their own; no
     * method here combines them or checks a range.
     */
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

    /**
     * Stored as given with no default; null until set.
     */
    public String getInstallChannel() {
        return installChannel;
    }

    public void setInstallChannel(String installChannel) {
        this.installChannel = installChannel;
    }

    /**
     * Returns the stored text exactly as set, with no normalization like the certificate or mobile
     * getters apply.
     */
    public String getVerifiedPwd() {
        return verifiedPwd;
    }

    public void setVerifiedPwd(String verifiedPwd) {
        this.verifiedPwd = verifiedPwd;
    }
}

/*
 * Serializable snapshot of a party's settlement profile: identity and business details
 * (certificate, merchant name, license, industry, place and location), settlement switches, and
 * the receiving bank account. Every member is a plain field with a getter and setter, with no
 * validation or derived values, so the object carries exactly what the producer put in. Amounts
 * and rates such as the monthly quota and fee rate travel as String, so callers parse them
 * themselves. stopSettleFlag, t0SettleFlag and openD0 are primitive boolean and default to false,
 * while settleAccountCorpFlag is a Boolean that may be null.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;

public class PartySettleInfo implements Serializable {

    /**
     * Left at 1L; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String partyType;

    /**
     * A String rather than a number, so no scale or format is fixed here; a consumer must parse
     * it, for example with new BigDecimal("50000"), and handle null or non-numeric text, which
     * throws NumberFormatException.
     */
    private String monthlyTxnAmtQuota;

    /**
     * Also a String with no fixed format, so whether it reads as a fraction or a percentage
     * depends on how the producer writes it.
     */
    private String feeRate;

    private String certName;

    private String certNo;

    private String merchantName;

    private String bizLicense;

    private String industryType;

    private String placeAddress;

    /**
     * A separate field from merchantName, so it can hold a different name for the same party.
     */
    private String voucherMerchantName;
    
    private String province;
    
    private String city;
    
    /**
     * Its accessors sit at the end of the class, after settleAccountCityCode; it is a separate
     * value from settleAccountCityCode, which describes the bank account rather than the party's
     * location.
     */
    private String cityCode;

    /**
     * Primitive booleans: an unset flag reads false, so a value missing from the input cannot be
     * told apart from an explicit false.
     */
    private boolean stopSettleFlag;

    private boolean t0SettleFlag;

    private String settleAccountNo;

    /**
     * Boxed, unlike the other flags, so null is possible; its getter uses the get prefix, and
     * unboxing a null result throws NullPointerException.
     */
    private Boolean settleAccountCorpFlag;

    private String settleAccountHolder;

    private String settleAccountPrimaryBankName;

    private String settleAccountBankName;

    private String settleAccountBankIcon;

    private String settleAccountCityCode;

    /**
     * Independent of t0SettleFlag; nothing in this class ties the two together, so each must be
     * set explicitly.
     */
    private boolean openD0;

    public String getPartyType() {
        return partyType;
    }

    public void setPartyType(String partyType) {
        this.partyType = partyType;
    }

    public String getMonthlyTxnAmtQuota() {
        return monthlyTxnAmtQuota;
    }

    public void setMonthlyTxnAmtQuota(String monthlyTxnAmtQuota) {
        this.monthlyTxnAmtQuota = monthlyTxnAmtQuota;
    }

    public String getFeeRate() {
        return feeRate;
    }

    public void setFeeRate(String feeRate) {
        this.feeRate = feeRate;
    }

    public String getCertName() {
        return certName;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getBizLicense() {
        return bizLicense;
    }

    public void setBizLicense(String bizLicense) {
        this.bizLicense = bizLicense;
    }

    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getPlaceAddress() {
        return placeAddress;
    }

    public void setPlaceAddress(String placeAddress) {
        this.placeAddress = placeAddress;
    }

    public String getVoucherMerchantName() {
        return voucherMerchantName;
    }

    public void setVoucherMerchantName(String voucherMerchantName) {
        this.voucherMerchantName = voucherMerchantName;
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

    public boolean isStopSettleFlag() {
        return stopSettleFlag;
    }

    public void setStopSettleFlag(boolean stopSettleFlag) {
        this.stopSettleFlag = stopSettleFlag;
    }

    /**
     * The is prefix works here because the field is primitive boolean, so bean tools expose the
     * property as t0SettleFlag.
     */
    public boolean isT0SettleFlag() {
        return t0SettleFlag;
    }

    public void setT0SettleFlag(boolean t0SettleFlag) {
        this.t0SettleFlag = t0SettleFlag;
    }

    public String getSettleAccountNo() {
        return settleAccountNo;
    }

    public void setSettleAccountNo(String settleAccountNo) {
        this.settleAccountNo = settleAccountNo;
    }

    public Boolean getSettleAccountCorpFlag() {
        return settleAccountCorpFlag;
    }

    public void setSettleAccountCorpFlag(Boolean settleAccountCorpFlag) {
        this.settleAccountCorpFlag = settleAccountCorpFlag;
    }

    public String getSettleAccountHolder() {
        return settleAccountHolder;
    }

    public void setSettleAccountHolder(String settleAccountHolder) {
        this.settleAccountHolder = settleAccountHolder;
    }

    public String getSettleAccountPrimaryBankName() {
        return settleAccountPrimaryBankName;
    }

    public void setSettleAccountPrimaryBankName(String settleAccountPrimaryBankName) {
        this.settleAccountPrimaryBankName = settleAccountPrimaryBankName;
    }

    public String getSettleAccountBankName() {
        return settleAccountBankName;
    }

    public void setSettleAccountBankName(String settleAccountBankName) {
        this.settleAccountBankName = settleAccountBankName;
    }

    public String getSettleAccountBankIcon() {
        return settleAccountBankIcon;
    }

    public void setSettleAccountBankIcon(String settleAccountBankIcon) {
        this.settleAccountBankIcon = settleAccountBankIcon;
    }

    public String getSettleAccountCityCode() {
        return settleAccountCityCode;
    }

    public void setSettleAccountCityCode(String settleAccountCityCode) {
        this.settleAccountCityCode = settleAccountCityCode;
    }

	public String getCityCode() {
		return cityCode;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

    public boolean isOpenD0() {
        return openD0;
    }

    public void setOpenD0(boolean openD0) {
        this.openD0 = openD0;
    }
}

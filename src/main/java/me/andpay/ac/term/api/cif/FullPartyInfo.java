/*
 * Serializable, detailed party profile returned by PartyInfoService.getFullPartyInfo. It extends
 * PartyInfo with party type, certificate, settlement account, merchant, status, quota, fee,
 * application and referrer fields. Every field is a plain getter/setter pair with no validation or
 * derivation. The quota and fee rate are Strings here, unlike the BigDecimal amounts of
 * AccountWithdrawAgreement, so any numeric handling is up to callers. applyStatus, predictOpenDate
 * and licenseCertiStatus also appear, with the same names and types, in PartyApplyInfo.
 */
package me.andpay.ac.term.api.cif;

import java.io.Serializable;
import java.util.Date;

public class FullPartyInfo extends PartyInfo implements Serializable{
  
  /**
   * Fixed at 1L; keep field changes compatible or serialized instances will no longer deserialize.
   */
  private static final long serialVersionUID = 1L;
  
  private String partyType;
  
  //是否暂时冻结了业务结算
  private boolean stopSettleFlag;
  
  private String certName;
  
  private String certNo;
  
  private String settleAccountNo;

  private String settleAccountHolder;

  private String settleAccountPrimaryBankName;
  
  private String settleAccountBankName;
  
  private String merchantName;
  
  private String bizLicense;
  
  private String industryType;
  
  private String placeAddress;
  
  private String voucherMerchantName;
  
  /**
   * Free-form String; this class enumerates no allowed states.
   */
  private String status;
  
  /**
   * Primitive boolean defaulting to false, unlike the flag in ApplyT0SettleRequest, which defaults
   * to true.
   */
  private boolean t0SettleFlag;
  
  /**
   * Kept as a String, not a number; parse it before comparing or adding amounts.
   */
  private String monthlyTxnAmtQuota;
  
  /**
   * Also a String, so a rate such as "0.006" must be parsed before use in any calculation.
   */
  private String feeRate;
  
  private String settleAccountBankIcon;
  
  /**
   * Same name and type as PartyApplyInfo.applyStatus; this class defines no allowed values.
   */
  private String applyStatus;
  
  //申请渠道
  private String applyChannel;
  
  //账户预计开通时间
  private Date predictOpenDate;
  
  //证照审核状态(WAIT待审核,PASS通过,REFUSE拒绝)
  private String licenseCertiStatus;
  
  //营业授权书法定代表人姓名
  private String corporateRepresentUserName;
  
  /*
   * 结算城市编号
   */
  private String settleAccountCityCode;

  //推广号
  private String referrerPartyId;
  
  //推广名
  private String referrerNameCn;
  
  public String getPartyType() {
    return partyType;
  }

  public void setPartyType(String partyType) {
    this.partyType = partyType;
  }

  /**
   * Primitive boolean, so it reads false when never set.
   */
  public boolean isStopSettleFlag() {
    return stopSettleFlag;
  }

  public void setStopSettleFlag(boolean stopSettleFlag) {
    this.stopSettleFlag = stopSettleFlag;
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

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public boolean isT0SettleFlag() {
    return t0SettleFlag;
  }

  public void setT0SettleFlag(boolean t0SettleFlag) {
    this.t0SettleFlag = t0SettleFlag;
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

  public String getApplyStatus() {
    return applyStatus;
  }

  public void setApplyStatus(String applyStatus) {
    this.applyStatus = applyStatus;
  }

  public String getApplyChannel() {
    return applyChannel;
  }

  public void setApplyChannel(String applyChannel) {
    this.applyChannel = applyChannel;
  }

  /**
   * Returns the stored Date reference itself, so a caller that mutates it changes this object's
   * state.
   */
  public Date getPredictOpenDate() {
    return predictOpenDate;
  }

  /**
   * Stores the passed Date without copying it.
   */
  public void setPredictOpenDate(Date predictOpenDate) {
    this.predictOpenDate = predictOpenDate;
  }

  public String getLicenseCertiStatus() {
    return licenseCertiStatus;
  }

  /**
   * Takes any String; the WAIT, PASS and REFUSE values named in the field comment are not checked.
   */
  public void setLicenseCertiStatus(String licenseCertiStatus) {
    this.licenseCertiStatus = licenseCertiStatus;
  }

  public String getCorporateRepresentUserName() {
    return corporateRepresentUserName;
  }

  public void setCorporateRepresentUserName(String corporateRepresentUserName) {
    this.corporateRepresentUserName = corporateRepresentUserName;
  }

  public String getReferrerPartyId() {
    return referrerPartyId;
  }

  public void setReferrerPartyId(String referrerPartyId) {
    this.referrerPartyId = referrerPartyId;
  }

  public String getReferrerNameCn() {
    return referrerNameCn;
  }

  public void setReferrerNameCn(String referrerNameCn) {
    this.referrerNameCn = referrerNameCn;
  }
  
}

/*
 * Share template identifiers, all lowercase strings starting stp_exhibition_; most append
 * industry_share and a product suffix.
 */
package me.andpay.ac.consts.share;

public interface ShareTemplateIds {

  static final String STP_EX_EB_SHARE_NPOS = "stp_exhibition_industry_share_npos";
  static final String STP_EX_EB_SHARE_AXF = "stp_exhibition_industry_share_axf";
  static final String STP_EX_EB_SHARE_APOS = "stp_exhibition_industry_share_apos";
  static final String STP_EX_EB_SHARE_NPOS_AMF = "stp_exhibition_industry_share_npos_amf";
  static final String STP_EX_EB_SHARE_PTN = "stp_exhibition_industry_share_ptn";
  /**
   * The base id with no product suffix; several others extend this string.
   */
  static final String STP_EX_EB_SHARE = "stp_exhibition_industry_share";
  static final String STP_EX_EB_SHARE_AMF = "stp_exhibition_industry_share_amf";
  /**
   * Uses an oem segment rather than industry.
   */
  static final String STP_EX_OEM_SHARE_GY = "stp_exhibition_oem_genyao_share";
  static final String STP_EX_EB_SHARE_ANPOS_APP = "stp_exhibition_industry_share_anpos_app";
  /**
   * Named AN_SHARE_APOS, but its value has no apos suffix.
   */
  static final String STP_EX_AN_SHARE_APOS = "stp_exhibition_anniversary_share";
  static final String STP_EX_EB_SHARE_HMM = "stp_exhibition_industry_share_hmm";
  static final String STP_EX_EB_SHARE_CASHIER = "stp_exhibition_industry_share_cashier";
  
}

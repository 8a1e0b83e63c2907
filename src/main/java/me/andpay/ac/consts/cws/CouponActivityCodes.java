/*
 * Holds the rule identifiers for coupon activities as dotted "cws.rule.active." strings. There is
 * one for the default activity and one for the PCR report activity.
 */
package me.andpay.ac.consts.cws;

public class CouponActivityCodes {
  
  /** 缺省优惠券活动编号 */
  public static final String DEFAULT_COUPON_ACTIVE = "cws.rule.active.DefaultCouponActive";

  /** PCR报告赠券活动 */
  public static final String PCR_REPORT_COUPON_ACTIVE = "cws.rule.active.PCRReportCouponActive";

}

/*
 * Parameter keys for a coupon notice: face value and its description, type name, minimum usage
 * amount and expiry. The expiry key's value is plain expirationTime.
 */
package me.andpay.ac.consts.ifs.biz;

public interface CouponNotifyParamDefine {
	String COUPON_FACE_VALUE = "couponFaceValue";
	String COUPON_FACE_VALUE_DESC = "couponFaceValueDesc";
	String COUPON_TYPE_NAME = "couponTypeName";
	String COUPON_USE_LIMIT_AMT = "couponUseLimitAmt";
	String COUPON_EXPIRATION_TIME = "expirationTime";
}

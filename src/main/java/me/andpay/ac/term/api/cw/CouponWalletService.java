/*
 * Coupon wallet service interface offering a paged coupon listing, two detail lookups and a coupon
 * count. Only getFullCouponInfo declares AppBizException.
 */
package me.andpay.ac.term.api.cw;

import java.util.List;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.cw-srv-nca")
public interface CouponWalletService {
	public List<CouponInfo> queryCouponInfos(QueryCouponInfoCond cond, long page, int startIndex);
	
	public FullCouponInfo showDetailCouponInfo();
	
	public FullCouponInfo getFullCouponInfo(String couponNo)throws AppBizException;
	
	public long countCoupons();
}

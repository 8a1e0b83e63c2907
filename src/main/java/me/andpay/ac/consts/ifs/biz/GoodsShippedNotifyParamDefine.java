/*
 * Parameter key that carries the tracking number in a goods-shipped notice.
 */
package me.andpay.ac.consts.ifs.biz;

public interface GoodsShippedNotifyParamDefine {
	
	String GOODS_SHIPPED_TRACKING_NO = "goodsShippedTrackingNo";

}

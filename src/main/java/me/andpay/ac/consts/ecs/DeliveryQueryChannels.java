package me.andpay.ac.consts.ecs;

/**
 * 物流查询channel
 */
public class DeliveryQueryChannels {
	// 百度
	public static final String BAIDU = "A";
	// 快递100
	public static final String KUAIDI_100 = "B";
}

package me.andpay.ac.consts.ecs;

/**
 * Channel codes are single letters but are not declared in letter order; C and B come last.
 */
public class OrderChannels {
	public static final String OCH_APOS = "A";
	public static final String OCH_OSS = "D";
	public static final String OCH_REGISTER = "E";
	public static final String OCH_AXF_BOSS = "F";
	public static final String OCH_AXF = "G";
	public static final String OCH_AMF_BOSS = "H";
	/* 共赢新人版 */
	public static final String OCH_OEM_GY = "I";
	// NPOS业务
	public static final String OCH_NPOS = "C";
	// 好还卡业务
	public static final String OCH_HHR = "B";
}

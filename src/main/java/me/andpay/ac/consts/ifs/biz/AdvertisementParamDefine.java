/*
 * Single parameter key, scenarios, for advertisement definitions.
 */
package me.andpay.ac.consts.ifs.biz;

public interface AdvertisementParamDefine {
	
	/* 广告场景 */
	String SCENARIOS = "scenarios";
}

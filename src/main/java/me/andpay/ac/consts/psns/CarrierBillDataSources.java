package me.andpay.ac.consts.psns;

/**
 * 抓取手机运营商数据的数据源
 */
public class CarrierBillDataSources {

	/**
	 * Rong360
	 */
	public static String RONG360= "Rong360" ;
}

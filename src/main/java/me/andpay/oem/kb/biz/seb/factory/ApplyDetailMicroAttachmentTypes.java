/*
 * Maps attachment keys of the form attachmentInfos.NN to two-digit type codes, and those codes to
 * display descriptions. Two static HashMaps hold the mappings and are filled once at class load. A
 * caller turns a key into a code with getMicroAttachmentType, then turns that code into text with
 * getMicroAttachmentDesc. For example, attachmentInfos.13 gives "13", which gives the handheld ID
 * photo text. Unknown keys or codes yield null.
 */
package me.andpay.oem.kb.biz.seb.factory;

import java.util.HashMap;
import java.util.Map;

public class ApplyDetailMicroAttachmentTypes {
	/**身份证正面*/
	public final static String DETAIL_ID_FRONT_COVER = "attachmentInfos.01";
	
	/**营业执照*/
	public final static String DETAIL_BIZ_LICENSE = "attachmentInfos.02";
	
	/*对私身份证反面*/
	public final static String DETAIL_ID_BACK_COVER	= "attachmentInfos.08";
	
	/*对公经营场所外部图*/
	public final static String DETAIL_OPERATE_PLACE = "attachmentInfos.09";
	
	/*银行卡图*/
	public final static String DETAIL_BANK_CARD = "attachmentInfos.10";

	/*手持身份证照*/
	public final static String DETAIL_ID_HANDHELD = "attachmentInfos.13";

	/*门店内部照*/
	public final static String DETAIL_OPERATE_INSIDE = "attachmentInfos.14";

	/*收银台照*/
	public final static String DETAIL_CASHIER_DESK = "attachmentInfos.15";

	/*信用卡正面照*/
	public final static String CREDIT_CARD = "attachmentInfos.16";

	/**微贷件的图片类型，是客户端用于拼接的key*/
	public static final Map<String,String> microAttachmentTypesMap = new HashMap<String, String>();

	static {
		//对私二代身份证正面照
		microAttachmentTypesMap.put(DETAIL_ID_FRONT_COVER, "01");
		//对公营业执照
		microAttachmentTypesMap.put(DETAIL_BIZ_LICENSE, "02");
		//对私身份证反面
		microAttachmentTypesMap.put(DETAIL_ID_BACK_COVER, "08");
		//对公经营场所外部图
		microAttachmentTypesMap.put(DETAIL_OPERATE_PLACE, "09");
		//银行卡
		microAttachmentTypesMap.put(DETAIL_BANK_CARD, "10");
		//手持身份证照
		microAttachmentTypesMap.put(DETAIL_ID_HANDHELD, "13");

		//门店内部照
		microAttachmentTypesMap.put(DETAIL_OPERATE_INSIDE, "14");
		//收银台照
		microAttachmentTypesMap.put(DETAIL_CASHIER_DESK, "15");
		//信用卡正面
		microAttachmentTypesMap.put(CREDIT_CARD, "16");
	}

	/**
	 * Code "10" has a type entry but no description here, so getMicroAttachmentDesc("10") returns
	 * null.
	 */
	public static final Map<String,String> attachmentDescMap = new HashMap<String, String>();

	static {
		attachmentDescMap.put("01","身份证正面照");
		attachmentDescMap.put("08",  "身份证反面照");
		attachmentDescMap.put("13","手持身份证照");
		attachmentDescMap.put("02",	"企业营业执照");
		attachmentDescMap.put("09","个人在门店照");
		attachmentDescMap.put("14","门店内部照");
		attachmentDescMap.put("15","收银台照");
		attachmentDescMap.put("16", "信用卡正面照");
	}

	public static String getMicroAttachmentType(String fileType){
		return microAttachmentTypesMap.get(fileType);
	}

	/**
	 * The check runs against keys, so it expects the attachmentInfos.NN form: "attachmentInfos.10"
	 * gives true, while the bare code "10" gives false.
	 */
	public static boolean containDetailMicroAttachmentType(String microAttachmentType){
		return microAttachmentTypesMap.containsKey(microAttachmentType);
	}

	/**
	 * Takes a bare two-digit code, not an attachmentInfos key, and returns null for any code
	 * without an entry.
	 */
	public static String getMicroAttachmentDesc(String microAttachmentType){
		return attachmentDescMap.get(microAttachmentType);
	}
}

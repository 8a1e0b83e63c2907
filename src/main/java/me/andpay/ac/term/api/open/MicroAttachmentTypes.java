/*
 * Two-digit string codes for kinds of attachment image, among them the ID card sides, business
 * licence, bank card and face-detection shots. The codes are not listed in numeric order:
 * ACQ_AGREEMENT_SIGN "21" sits after "22" to "25".
 */
package me.andpay.ac.term.api.open;

public final class MicroAttachmentTypes {

    /**
     * Private constructor, so the class only serves as a holder of constants and is never
     * instantiated.
     */
    private MicroAttachmentTypes() {
    }

	public static final String ID_FRONT_COVER = "01";
	public static final String BIZ_LICENSE = "02";
	public static final String ID_BACK_COVER = "08";
	public static final String OPERATE_PLACE = "09";

	public static final String BANK_CARD = "10";
	/**
	 * 手持身份证
	 */
	public static final String ID_HANDHELD = "13";

	/**
	 * 经营内景
	 */
	public static final String OPERATE_INSIDE = "14";

	/**
	 * 经营外景_收银台
	 */
	public static final String CASHIER_DESK = "15";

	/**
	 * 信用卡
	 */
	public static final String CREDIT_CARD = "16";

	/**
	 * 半身正面照
	 */
	public static final String HEAD_PORTRAIT = "17";
	
	/**
	 * 人脸核实主图
	 */
	public static final String FACE_DETECTION_MAIN = "22";
	
	/**
	 * 人脸核实动作1
	 */
	public static final String FACE_DETECTION_ACTION1 = "23";
	
	/**
	 * 人脸核实动作2
	 */
	public static final String FACE_DETECTION_ACTION2 = "24";
	
	/**
	 * 人脸核实动作3
	 */
	public static final String FACE_DETECTION_ACTION3 = "25";

	/**
	 * 收单协议签章
	 */
	public static final String ACQ_AGREEMENT_SIGN = "21";
}

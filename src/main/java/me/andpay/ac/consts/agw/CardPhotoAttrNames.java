/*
 * Attribute names for a bank card photo record: the photo id and OCR scan information.
 */
package me.andpay.ac.consts.agw;

/**
 * 银行卡照片属性名称
 * 
 *
 */
public final class CardPhotoAttrNames {
	
	private CardPhotoAttrNames() {
		super();
	}

	/**
	 * 卡片照片ID
	 */
	public static final String CARD_PHOTO_ID = "cardPhotoId";
	
	public static final String OCR_CARD_SCAN_INFO = "ocrCardScanInfo";
	
}

/*
 * Picture dimensions, compression quality percentages with their size thresholds, and upload size
 * limits. The quality steps descend 95, 60, 40, 20.
 */
package me.andpay.oem.kb.biz.seb.constant;

public class SebPhotoConstant {
	
	/**大图宽度*/
	public static final int BIG_PICTURE_WDITH = 1600;
	
	/**大图高度*/
	public static final int BIG_PICTURE_HEIGHT = 1200;
	
	/**普通图宽度*/
	public static final int NORMAL_PICTURE_WDITH = 1280;
	
	/**普通图高度*/
	public static final int NORMAL_PICTURE_HEIGHT = 960;
	
	/**小图宽度*/
	public static final int SMALL_PICTURE_WIDTH = 800;
	
	/**高质量压缩百分比*/
	public static final int COMPRESS_HEIGH_PERCENT = 95;
	
	/**压缩质量60%及对应的大小阈值*/
	public static final int COMPRESS_PERCENT_60 = 60;
	/**
	 * The threshold for quality 60 is 1000 and the one for quality 40 is 5000, so the lower
	 * quality pairs with the larger threshold.
	 */
	public static final int COMPRESS_PERCENT_60_SIZE = 1000;
	
	
	/**压缩质量40%及对应的大小阈值*/
	public static final int COMPRESS_PERCENT_40 = 40;
	public static final int COMPRESS_PERCENT_40_SIZE = 5000;
	
	/**压缩质量20%*/
	public static final int COMPRESS_PERCENT_20 = 20;
	
	/*大图上传尺寸kb*/
	public static final int UPLOAD_BIG_PIC_SIZE = 600;
	
	/*小图上传尺寸kb*/
	public static final int UPLOAD_SMALL_PIC_SIZE = 100;
	
	/*普通图上传尺寸kb*/
	public static final int UPLOAD_NOR_PIC_SIZE = 300;
	
}

/*
 * Holds storage paths, cache keys, request codes and a cleanup helper for the OCR and video
 * features. Each path is built once, when the class loads, from the external storage directory, so
 * all the paths share that root.
 */
package me.andpay.mobile.ocr.utils;

import android.os.Environment;

import java.io.File;

public class Util {

	/**
	 * Root for the video file paths below; deleteVedio clears the files in this directory.
	 */
	public static final String OCR_ROOT_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/hefu/vedio";

	/**
	 * 相机拍照路径
	 */
	public static final String OCR_IMAGE_FORM_CAMERA_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/hefu/camera";
	/**
	 * 相机拍照的结果文件全路径
	 */
	public static final String OCR_IMAGE_FROM_CAMERA_FILE_NAME = OCR_IMAGE_FORM_CAMERA_PATH
			+ "/camera.jpg";
	/**
	 * 身份证识别结果路径
	 */
	public static final String OCR_ID_CARD_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/hefu/idcard";
	/**
	 * 银行卡卡截取的临时路径
	 */
	public static final String OCR_BANK_PATH = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/hefu/ocrPhoto";

	public static final String cacheImage = "livenessdetection_image";

	public static final String cacheCampareImage = "livenessdetection_campareimage";

	public static final String OCR_LAST_PHOTO_ANGLE = "ocrlastphotoangle";

	/**
	 * part1
	 */
	public static final String OCR_VEDIO_CLIP_PART_1 = OCR_ROOT_PATH
			+ "/part1.mp4";
	/**
	 * 原视频路径地址
	 */
	public static final String OCR_VEDIO_SOURCE_FILE_PATH = OCR_ROOT_PATH
			+ "/source.mp4";
	/**
	 * part2
	 */
	public static final String OCR_VEDIO_CLIP_PART_2 = OCR_ROOT_PATH
			+ "/part2.mp4";
	/**
	 * 补齐10秒的视频
	 */
	public static final String OCR_VEDIO_APPEND_FILE_PATH = OCR_ROOT_PATH
			+ "/append.mp4";

	/**
	 * 基准视频时间10秒
	 */
	public static final int OCR_BASE_VEDIO_TIME_LENGTH = 10 * 1000;
	
	/**
	 * OCR银行相机请求码
	 */
	public static final int OCR_BANK_CAMERA_CODE = 13;
	/**
	 * OCR银行专辑请求码
	 */
	public static final int OCR_BANK_ALBUM_CODE = 12;
	
	/**
	 * OCR识别结果到相机返回码
	 */
	public static final int OCR_START_RESULT_REQUESTCODE_TO_CAMERA = 201513;
	
	/**
	 * OCR识别结果到相册返回码
	 */
	public static final int OCR_START_RESULT_REQUESTCODE_TO_ALBUM = 201512;
	
	/**
	 * 删除录制视频的
	 */
	public static void deleteVedio() {
		
		File file = new File(OCR_ROOT_PATH);
		
		// Creating the directory first means a missing root ends as an empty directory rather than
		// an error.
		if (!file.exists()) {
			file.mkdirs();
		}
		
		// listFiles returns null on an I/O error, and the check below treats that like an empty
		// directory.
		File[] files = file.listFiles();
		
		if (files != null && files.length > 0) {
			
			for (int i = 0; i < files.length; i++) {
				
				File exFile = files[i];
				
				// Only plain files directly inside the root are deleted; subdirectories and their
				// contents stay, and a failed delete is ignored.
				if (exFile.isFile()) {					
					exFile.delete();
				}
				
			}
			
		}
	}
	
}

package me.andpay.timobileframework.util;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Works out how much to shrink an image for a target size. With ScaleType.CENTER_CROP the image
 * must cover the target, so the smaller of the width and height ratios decides; with any other
 * scale type, or none, the image must fit inside the target, so the larger ratio decides. A
 * target width or height of 0 or less means no target: nothing is scaled.
 */
public class ImageSizeUtil {

	/**
	 * The inSampleSize for decoding an image whose bounds are in options.outWidth and
	 * options.outHeight (filled by a bounds-only decode): at least 1, and rounded down to a
	 * power of 2 when powerOf2Scale is set.
	 */
	public static int computeImageSize(BitmapFactory.Options options, int targetWidth, int targetHeight,
			ImageView.ScaleType scaleType, boolean powerOf2Scale) {
		int srcWidth = options.outWidth;
		int srcHeight = options.outHeight;
		if (targetWidth <= 0 || targetHeight <= 0 || srcWidth <= 0 || srcHeight <= 0) {
			return 1;
		}
		int widthRatio = srcWidth / targetWidth;
		int heightRatio = srcHeight / targetHeight;
		int sampleSize = isCrop(scaleType) ? Math.min(widthRatio, heightRatio) : Math.max(widthRatio,
				heightRatio);
		if (sampleSize < 1) {
			return 1;
		}
		if (powerOf2Scale) {
			sampleSize = Integer.highestOneBit(sampleSize);
		}
		return sampleSize;
	}

	/**
	 * The factor that scales an image of srcWidth x srcHeight to the target. Without stretch an
	 * image smaller than the target is not enlarged (the factor is at most 1).
	 */
	public static float computeImageScale(int srcWidth, int srcHeight, int targetWidth, int targetHeight,
			ImageView.ScaleType scaleType, boolean stretch) {
		if (targetWidth <= 0 || targetHeight <= 0 || srcWidth <= 0 || srcHeight <= 0) {
			return 1f;
		}
		float widthScale = (float) targetWidth / srcWidth;
		float heightScale = (float) targetHeight / srcHeight;
		float scale = isCrop(scaleType) ? Math.max(widthScale, heightScale) : Math.min(widthScale,
				heightScale);
		if (!stretch && scale > 1f) {
			return 1f;
		}
		return scale;
	}

	private static boolean isCrop(ImageView.ScaleType scaleType) {
		return scaleType == ImageView.ScaleType.CENTER_CROP;
	}
}

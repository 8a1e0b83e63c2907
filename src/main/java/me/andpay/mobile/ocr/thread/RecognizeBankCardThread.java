/*
 * Runs bank card recognition on one camera preview frame as an AMBlock. The caller stores the
 * frame and its size with setScanResultFrameData, then runs invokeBlock. invokeBlock detects the
 * card border inside the preview framing rectangle, recognizes the card with the CCREngine, saves
 * a JPEG crop of the card area, and copies the engine result into a BankcardResult. Outcomes go
 * back through AMDispatchTools.dispatchToMain. Success hands the result to the callback, shows the
 * view's border and stops the preview; a failed recognition or any exception reports an error with
 * a null argument.
 */
package me.andpay.mobile.ocr.thread;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;

import com.intsig.ccrengine.CCREngine;
import com.intsig.ccrengine.ISBaseScanActivity;

import java.io.ByteArrayOutputStream;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.mobile.ocr.callback.RecognizeBankCardCallback;
import me.andpay.mobile.ocr.model.BankcardResult;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.view.DetectBankCardView;

/**
 * 线程 识别银行卡
 */

public class RecognizeBankCardThread implements AMBlock{
	private final String LOG_TAG = getClass().getSimpleName();
	private Context context;
	/**
	 * Set by setScanResultFrameData before invokeBlock reads it; a null frame fails at
	 * data.length, and the catch block then reports an error.
	 */
	private byte[] scanResultFrameData;
	private int width, height;
	private static final float ERROR_RATIO = 0.2f;

	private CameraManager cameraManager;
	private CCREngine mCCREngine;
	private RecognizeBankCardCallback callback;
	private DetectBankCardView detectBankCardView;
	
	public RecognizeBankCardThread(Context context,
			CameraManager cameraManager, CCREngine mCCREngine,
			RecognizeBankCardCallback callback, DetectBankCardView detectBankCardView) {
		this.context = context;
		this.cameraManager = cameraManager;
		this.mCCREngine = mCCREngine;
		this.callback = callback;
		this.detectBankCardView = detectBankCardView;
	}
	
	public void setScanResultFrameData(byte[] scanResultFrameData, int width, int height) {
		this.scanResultFrameData = scanResultFrameData;
		this.width = width;
		this.height = height;
	}

	@Override
	public void invokeBlock() {
		// Any exception while detecting, recognizing or saving is printed and reported as an
		// error with a null argument for that frame.
		try {
			    byte[] data = scanResultFrameData;
				// A one-byte frame is skipped: no recognition runs and no callback is made.
				if (data.length == 1) {
				} else {
					// On this device model only, the frame is rotated 180 degrees, and every later
					// step, including the saved crop, uses the rotated data.
					if("Nexus 5X".equals(Build.MODEL)){
						data = ISBaseScanActivity.rotateNV21(scanResultFrameData, width, height, 180);
					} 
					Rect rect = cameraManager.getFramingRectInPreview();
					mCCREngine.detectBorder(data, width, height, rect.top,
							rect.left, rect.bottom, rect.right);
					
					CCREngine.ResultData resultData = mCCREngine.recognize(data, width, height);
					// A non-null result with a positive code counts as a card; a null result or a
					// code of zero or below goes to the error callback.
					if (resultData != null && resultData.getCode() > 0) {
						// Rect takes left, top, right, bottom, so passing top first swaps the
						// axes: framing left 100, top 40, right 500, bottom 300 gives a crop with
						// left 40, top 100, right 300, bottom 500.
						Rect tempRect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
						// The photo is saved before the main-thread dispatch, so the path is
						// already set when the callback receives the result.
						final String savePath = saveBitmap(data, cameraManager, tempRect);						
						final BankcardResult bankcardData = copyResultData(resultData);
						bankcardData.setCardPhotoPath(savePath);
						
						// On the main thread, in this order: the callback gets the result, the
						// border is shown, then the preview stops.
						AMDispatchTools.dispatchToMain(new AMBlock() {
							
							@Override
							public void invokeBlock() {
								callback.recognizeBankCardSuccess(bankcardData);
								detectBankCardView.showBorder(true);
								cameraManager.stopPreview();
							}
						});
						
					} else {
						AMDispatchTools.dispatchToMain(new AMBlock() {
							
							@Override
							public void invokeBlock() {
								callback.recognizeBankCardError(null);
							}
						});
					
					}
				}
		} catch (Exception e) {
			e.printStackTrace();
			AMDispatchTools.dispatchToMain(new AMBlock() {
				
				@Override
				public void invokeBlock() {
					callback.recognizeBankCardError(null);
				}
			});
		}
	
	}
	
	/**
	 * 判断检测到的卡片边框是否在取景框内且足够大
	 */
	private boolean isMatch(Rect framingRect, int[] ds) {
		
		int left = (Math.min(ds[1], ds[3]));
		int top = (Math.min(ds[0], ds[6]));
		int right = (Math.max(ds[5], ds[7]));
		int bottom = (Math.max(ds[2], ds[4]));

		if (left < framingRect.left) {
			return false;
		} else if (right > framingRect.right) {
			return false;

		} else if (top < framingRect.top) {
			return false;
		}

		else if (bottom > framingRect.bottom) {
			return false;
		} else {

			int averageLeft = (ds[1] + ds[3]) / 2;
			int averageTop = (ds[0] + ds[6]) / 2;
			int averageRight = (ds[5] + ds[7]) / 2;
			int averageBottom = (ds[2] + ds[4]) / 2;

			float contentWidth = Math.abs((averageRight - averageLeft));
			float contentHeight = Math.abs((averageBottom - averageTop));
			float bankCardWidth = contentWidth * 1.4f;
			float bankCardHeight = contentHeight * 1.4f;

			if (bankCardWidth < framingRect.width()) {
				return false;
			}

			if (bankCardHeight < framingRect.height()) {
				return false;
			}
		}

		return true;
	}
	/**
	 * 将识别结果转换为BankcardResult
	 */
	private BankcardResult copyResultData(CCREngine.ResultData resultData) {

		BankcardResult bankcardResult = new BankcardResult();
		bankcardResult.setCardHoldername(resultData.getCardHolderName());
		// Spaces are removed from the card number, e.g. "6222 0211 0000" becomes "622202110000"; a
		// null number throws here, and invokeBlock reports that as an error.
		bankcardResult.setCardNumber(resultData.getCardNumber().replace(" ", "").trim());
		bankcardResult.setCardType(resultData.getCardType());
		bankcardResult.setCardValidThru(resultData.getCardValidThru());
		bankcardResult.setCode(resultData.getCode());

		return bankcardResult;
	}
	/**
	 * 截取预览帧中的卡片区域并保存，返回保存路径
	 */
	private String saveBitmap(byte[] frameData,CameraManager cameraManager, final Rect rect){

		Camera camera = cameraManager.getCameraInstance();
		Camera.Parameters parameters = camera.getParameters();
		// YuvImage accepts only NV21 and YUY2 and throws for other preview formats; width and
		// height come from the fields, not the camera parameters.
		final int format = parameters.getPreviewFormat();
		YuvImage img = new YuvImage(frameData, format, width, height, null);
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		byte[] bytes =null;
		//压缩为jpg
		img.compressToJpeg(rect, 100, stream);
		bytes = stream.toByteArray();
		
		// The path returned for these quality-100 JPEG bytes becomes the result's card photo path.
		String path = PhotoBitmapUtils.savePhotoToSD(bytes, context);

		return path;
	}
}

/*
 * Crops the framing area of one camera preview frame and saves it as a JPEG, with no text
 * recognition. The caller sets the frame and its size with setScanResultFrameData before
 * invokeBlock runs, and the saved path then goes to the callback on the main thread.
 */
package me.andpay.mobile.ocr.thread;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Build;

import com.intsig.ccrengine.ISBaseScanActivity;

import java.io.ByteArrayOutputStream;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.util.LogUtil;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.mobile.ocr.callback.RecognizeIDCardCallback;
import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.mobile.ocr.view.DetectIDCardView;

public class RecognizeIDCardThread implements AMBlock{
	private final String LOG_TAG = getClass().getSimpleName();
	private Context context;
	private byte[] scanResultFrameData;
	private int width, height;
	private CameraManager cameraManager;
	private RecognizeIDCardCallback callback;
	private DetectIDCardView detectIDCardView;
	
	public RecognizeIDCardThread(Context context,
			CameraManager cameraManager,
			RecognizeIDCardCallback callback, DetectIDCardView detectIDCardView) {
		this.context = context;
		this.cameraManager = cameraManager;
		this.callback = callback;
		this.detectIDCardView = detectIDCardView;
	}
	
	public void setScanResultFrameData(byte[] scanResultFrameData, int width, int height) {
		this.scanResultFrameData = scanResultFrameData;
		this.width = width;
		this.height = height;
	}

	@Override
	public void invokeBlock() {
		LogUtil.d(LOG_TAG,"decode ScanCard start");
		byte[] data = scanResultFrameData;
		// A one-byte frame is skipped with no callback; a null frame throws NullPointerException
		// out of invokeBlock, since nothing here catches it.
		if (data.length == 1) {

		} else {
			
			if("Nexus 5X".equals(Build.MODEL)){
				data = ISBaseScanActivity.rotateNV21(scanResultFrameData, width, height, 180);
			}
			
			final Rect rect = cameraManager.getFramingRectInPreview();
			// Rect takes left, top, right, bottom, so this swaps the axes: the framing rect's top
			// becomes the crop's left, and its bottom becomes the crop's right.
			Rect tempRect = new Rect(rect.top,rect.left, rect.bottom, rect.right);
			
			Camera camera = cameraManager.getCameraInstance();
			Camera.Parameters parameters = camera.getParameters();
			final int format = parameters.getPreviewFormat();
			YuvImage img = new YuvImage(data, format, width, height, null);
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			byte[] bytes =null;
			//压缩为jpg
			img.compressToJpeg(tempRect, 100, stream);
			bytes = stream.toByteArray();
			
			final String path = PhotoBitmapUtils.savePhotoToSD(bytes, context);
			
			// On the main thread, the preview is stopped and the one-shot preview callback cleared
			// before the border shows and the callback gets the path.
			AMDispatchTools.dispatchToMain(new AMBlock() {
				
				@Override
				public void invokeBlock() {
					cameraManager.stopPreview();
					cameraManager.setOneShotPreviewCallback(null);
					detectIDCardView.showBorder(true);
					callback.recognizeIDCardSuccess(path);
				}
			});
	
		}

	}


}

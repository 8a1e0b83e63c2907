/*
 * Camera preview callback that passes each non-null frame, together with the camera resolution
 * read from the config manager, to a single RecognizeBankCardThread and then runs that task on a
 * background thread. The task is created once in the constructor with the same engine, camera
 * manager, callback and view. Every frame therefore reuses one task object, and its frame data is
 * replaced before each dispatch.
 */
package me.andpay.mobile.ocr.previewback;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import com.intsig.ccrengine.CCREngine;

import me.andpay.mobile.camera.camera.CameraConfigurationManager;
import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.util.LogUtil;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.mobile.ocr.callback.RecognizeBankCardCallback;
import me.andpay.mobile.ocr.thread.RecognizeBankCardThread;
import me.andpay.mobile.ocr.view.DetectBankCardView;

/**
 * 银行卡识别回调
 */
public class RecognizeBankCardPreviewCallback implements Camera.PreviewCallback {

	private Context context;
	private RecognizeBankCardThread recognizeBankCardThread;
	private RecognizeBankCardCallback callback;
	private DetectBankCardView detectBankCardView;
	private CameraManager cameraManager;

	private CCREngine mCCREngine;

	public RecognizeBankCardPreviewCallback(Context context, CameraManager cameraManager,
			RecognizeBankCardCallback callback, CCREngine mCCREngine, DetectBankCardView detectBankCardView) {
		super();
		this.context = context;
		this.callback = callback;
		this.detectBankCardView = detectBankCardView;
		this.mCCREngine = mCCREngine;
		this.cameraManager = cameraManager;

		// Created once per preview callback, so every frame shares this task and the engine it
		// holds.
		recognizeBankCardThread = new RecognizeBankCardThread(context,
				cameraManager, this.mCCREngine, callback, this.detectBankCardView);
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		LogUtil.e("OCR", "onPreview");
		// A null frame is ignored and nothing is dispatched.
		if (data != null) {
			CameraConfigurationManager configManager = cameraManager.getConfigManager();			
			// Read on each frame, so the width and height match the camera's current
			// configuration.
			Point cameraResolution = configManager.getCameraResolution();

			recognizeBankCardThread.setScanResultFrameData(data, cameraResolution.x, cameraResolution.y);
			// Recognition runs off the camera callback's thread, so this method returns at once.
			AMDispatchTools.dispatchToBackground(recognizeBankCardThread);
		}
	}
}

/*
 * Camera preview callback for ID cards that passes each non-null frame, with the configured camera
 * resolution, to one RecognizeIDCardThread and runs it in the background. The thread task is built
 * once in the constructor, unlike the bank card path without an OCR engine, and is reused for
 * every frame.
 */
package me.andpay.mobile.ocr.previewback;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;

import me.andpay.mobile.camera.camera.CameraConfigurationManager;
import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.mobile.ocr.callback.RecognizeIDCardCallback;
import me.andpay.mobile.ocr.thread.RecognizeIDCardThread;
import me.andpay.mobile.ocr.view.DetectIDCardView;

/**
 * 身份证识别回调
 */
public class RecognizeIDCardPreviewCallback implements Camera.PreviewCallback {

    private Context context;
    private RecognizeIDCardThread recognizeIDCardThread;
    private RecognizeIDCardCallback callback;
    private DetectIDCardView detectIDCardView;
    private CameraManager cameraManager;

    public RecognizeIDCardPreviewCallback(Context context,
                                          CameraManager cameraManager,
                                          RecognizeIDCardCallback callback,
                                          DetectIDCardView detectIDCardView) {

        this.context = context;
        this.callback = callback;
        this.detectIDCardView = detectIDCardView;
        this.cameraManager = cameraManager;

        // One task per preview callback; its frame data is overwritten by each
        // setScanResultFrameData call.
        this.recognizeIDCardThread = new RecognizeIDCardThread(context, cameraManager, callback, this.detectIDCardView);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A null frame produces no recognition attempt.
        if (data != null) {
            CameraConfigurationManager configManager = cameraManager
                    .getConfigManager();
            Point cameraResolution = configManager.getCameraResolution();
            // The resolution's x and y are passed as the frame width and height so the task can
            // interpret the raw preview bytes.
            recognizeIDCardThread.setScanResultFrameData(data, cameraResolution.x, cameraResolution.y);
            AMDispatchTools.dispatchToBackground(recognizeIDCardThread);
        }
    }

}

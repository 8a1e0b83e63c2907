/*
 * Connects ID card recognition to the camera. The constructor builds one
 * RecognizeIDCardPreviewCallback and reuses it. startManualRecognizeIDCard registers it as a
 * one-shot preview callback and then requests a frame, so each call sends one frame to
 * recognition. resumeRecognizeIDCard clears the recognizing flag, hides the border and restarts
 * the preview. releaseCamera stops the preview and closes the driver.
 */
package me.andpay.mobile.ocr.manager;

import android.content.Context;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.ocr.callback.RecognizeIDCardCallback;
import me.andpay.mobile.ocr.previewback.RecognizeIDCardPreviewCallback;
import me.andpay.mobile.ocr.view.DetectIDCardView;

/**
 * 身份证识别管理器
 */
public class RecognizeIDCardManager {

    private final String LOG_TAG = getClass().getSimpleName();

    private CameraManager cameraManager;
    private Context context;
    private RecognizeIDCardCallback callback;
    private DetectIDCardView detectIDCardView;
    private RecognizeIDCardPreviewCallback previewCallback;

    /**
     * Only stored here; callers set it and read it, and nothing in this class checks it before
     * starting recognition.
     */
    private boolean recognizing = false;

    public RecognizeIDCardManager(Context context, CameraManager cameraManager,
                                  DetectIDCardView detectIDCardView, RecognizeIDCardCallback callback) {
        this.context = context;
        this.cameraManager = cameraManager;
        this.callback = callback;
        this.detectIDCardView = detectIDCardView;

        this.previewCallback = new RecognizeIDCardPreviewCallback(
                context, cameraManager, callback, detectIDCardView);
    }

    public boolean isRecognizing() {
        return this.recognizing;
    }

    public void setRecognizing(boolean recognizing) {
        this.recognizing = recognizing;
    }

    public void startManualRecognizeIDCard(){
        // The callback is registered before the frame is requested so that the requested frame
        // goes to it.
        cameraManager.setOneShotPreviewCallback(previewCallback);
        cameraManager.requestPreviewFrame();
    }

    public void resumeRecognizeIDCard() {
        detectIDCardView.showBorder(false);

        this.recognizing = false;
        cameraManager.startPreview();
        detectIDCardView.showBorder(false);
    }

    public void releaseCamera() {
        // Skipped when no camera manager was given, so calling this is harmless in that case.
        if(cameraManager != null) {
            cameraManager.stopPreview();
            cameraManager.closeDriver();
        }
    }
}

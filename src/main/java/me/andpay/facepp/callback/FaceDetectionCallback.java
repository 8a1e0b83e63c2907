package me.andpay.facepp.callback;

import me.andpay.facepp.model.AndpayFaceDetectionResult;

/**
 * Hears how a liveness detection started with FaceDetectorManager ends, on the main thread.
 */
public interface FaceDetectionCallback {

    void onDetectionSuccess(AndpayFaceDetectionResult result);

    /**
     * The user left the detection, or a picture held no face.
     */
    void onDetectionFailed();
}

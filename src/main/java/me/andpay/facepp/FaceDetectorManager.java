package me.andpay.facepp;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import me.andpay.facepp.callback.FaceDetectionCallback;
import me.andpay.facepp.model.AndpayFaceDetectionResult;

/**
 * Entry to the liveness detection the app can run. The server names the liveness channels it
 * accepts, and a flow picks the first one found here. This build runs the Face++ channel:
 * FaceDetectActivity takes the pictures and hands them to the detection engine.
 */
public class FaceDetectorManager {

    /**
     * The callback of the detection in progress; one detection runs at a time.
     */
    private static FaceDetectionCallback detectionCallback;

    /**
     * The liveness channels this build can run.
     */
    public static List<String> getSupportChannel() {
        return Collections.singletonList("FACEPP");
    }

    /**
     * Opens the detection screen over the activity; the callback hears how it ends.
     */
    public static void startDetection(Activity activity, FaceDetectionCallback callback) {
        detectionCallback = callback;
        activity.startActivity(new Intent(activity, FaceDetectActivity.class));
    }

    /**
     * Called by the detection screen as it closes: the result, or null when the detection failed.
     */
    static void detectionEnded(AndpayFaceDetectionResult result) {
        FaceDetectionCallback callback = detectionCallback;
        detectionCallback = null;
        if (callback == null) {
            return;
        }
        if (result != null) {
            callback.onDetectionSuccess(result);
        } else {
            callback.onDetectionFailed();
        }
    }
}

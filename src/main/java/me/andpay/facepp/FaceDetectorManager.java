package me.andpay.facepp;

import java.util.Collections;
import java.util.List;

/**
 * Entry to the liveness detection the app can run. The server names the liveness channels it
 * accepts, and a flow picks the first one found here. This build carries no liveness detection
 * SDK, so it supports no channel and the flows go on without a liveness check.
 */
public class FaceDetectorManager {

    /**
     * The liveness channels this build can run.
     */
    public static List<String> getSupportChannel() {
        return Collections.emptyList();
    }
}

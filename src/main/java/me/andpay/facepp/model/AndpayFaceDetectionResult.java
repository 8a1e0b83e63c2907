package me.andpay.facepp.model;

import java.util.List;
import java.util.Map;

/**
 * What a liveness check leaves behind. The original pictures are keyed image_best_origin and
 * image_action_origin1 to 3, the processed ones image_best and image_env. actionTypes lists the
 * actions the user did, in order, by their action code. delta is the detection engine's data for
 * the server to check the pictures by.
 */
public class AndpayFaceDetectionResult {

    private Map<String, YuvImgData> originPhotoMap;

    private Map<String, YuvImgData> photoMap;

    private List<Integer> actionTypes;

    private String delta;

    public Map<String, YuvImgData> getOriginPhotoMap() {
        return originPhotoMap;
    }

    public void setOriginPhotoMap(Map<String, YuvImgData> originPhotoMap) {
        this.originPhotoMap = originPhotoMap;
    }

    public Map<String, YuvImgData> getPhotoMap() {
        return photoMap;
    }

    public void setPhotoMap(Map<String, YuvImgData> photoMap) {
        this.photoMap = photoMap;
    }

    public List<Integer> getActionTypes() {
        return actionTypes;
    }

    public void setActionTypes(List<Integer> actionTypes) {
        this.actionTypes = actionTypes;
    }

    public String getDelta() {
        return delta;
    }

    public void setDelta(String delta) {
        this.delta = delta;
    }
}

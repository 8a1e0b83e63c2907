/*
 * Turns a face detection result into upload tasks keyed by attachment item type, for the upload
 * helper in this package to send. Both overloads make one task per original photo, holding its
 * path, an action-derived photo type and a service type. When the result type is "0" they also add
 * a best-face task under "26" and, if one exists, an environment task under "27". The overload
 * taking a business context uses service type 1 and attaches a data map with the mobile number;
 * the other uses service type 3 and attaches none. Either overload returns null when the result
 * lacks an original or a processed photo map.
 */
package me.andpay.oem.kb.biz.seb.mgr;

import java.util.HashMap;
import java.util.Map;

import me.andpay.facepp.model.AndpayFaceDetectionResult;
import me.andpay.facepp.model.YuvImgData;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.FaceImgUploadTask;
import me.andpay.oem.kb.biz.seb.util.FaceDetectionUtil;

public class FaceImgGenerator {

    /**
     * Tasks are keyed by the type FaceDetectionUtil maps each photo key to, so two photo keys that
     * map to the same type leave only one task in the map, and the map's iteration order decides
     * which one.
     */
    public static Map<String , FaceImgUploadTask> generateFaceImgTask(ExpandBusinessContext expandBusinessContext , AndpayFaceDetectionResult faceDetectionResult , String detectionResultType) {
        Map<String, YuvImgData> imgMap = faceDetectionResult.getOriginPhotoMap();
        Map<String, YuvImgData> photoMap = faceDetectionResult.getPhotoMap();
        if (imgMap == null || photoMap == null) {
            return null;
        }
        Map<String , FaceImgUploadTask> taskMap = new HashMap<String , FaceImgUploadTask>();
        // One map instance is handed to every task of this call; the helper's start event copies
        // its entries and adds the photo type and result type.
        Map<String, String> dataMap = new HashMap<String, String>();
        dataMap.put("mobile", expandBusinessContext.getMobile());
        // Service type 1 makes the helper publish the seb_ event names, and the group's token
        // request uses the service type of whichever task its map lists first.
        int serviceType = 1;

        for (String key : imgMap.keySet()) {
            FaceImgUploadTask imgUploadTask = new FaceImgUploadTask();
            String microType = FaceDetectionUtil.getMicroAttachItemType(key);
            imgUploadTask.setMicroAttachItemType(microType);
            imgUploadTask.setPhotoPath(imgMap.get(key).getImgPath());
            imgUploadTask.setDetectionResultType(detectionResultType);
            imgUploadTask.setPhotoType(FaceDetectionUtil.getActionType(key, faceDetectionResult.getActionTypes()));
            imgUploadTask.setParaServiceType(serviceType);
            imgUploadTask.setDataMap(dataMap);
            taskMap.put(microType, imgUploadTask);
        }

        //结果类型为0时，另加最佳人脸图和环境图
        if ("0".equals(detectionResultType)) {
            FaceImgUploadTask bestImgTask = new FaceImgUploadTask();
            bestImgTask.setMicroAttachItemType("26");
            // Expects the processed photo map to hold an image_best entry whenever the result type
            // is "0"; keys 26 and 27 replace any task from the loop above that got the same type.
            bestImgTask.setPhotoPath(photoMap.get("image_best").getImgPath());
            bestImgTask.setDetectionResultType(detectionResultType);
            bestImgTask.setPhotoType("5");
            bestImgTask.setParaServiceType(serviceType);
            bestImgTask.setDataMap(dataMap);
            taskMap.put("26", bestImgTask);

            // The environment image is optional, so a result without it yields only the best-face
            // task in addition to the per-action tasks.
            if (photoMap.keySet().contains("image_env")) {
                FaceImgUploadTask envImgTask = new FaceImgUploadTask();
                envImgTask.setMicroAttachItemType("27");
                envImgTask.setPhotoPath(photoMap.get("image_env").getImgPath());
                envImgTask.setDetectionResultType(detectionResultType);
                envImgTask.setPhotoType("6");
                envImgTask.setParaServiceType(serviceType);
                envImgTask.setDataMap(dataMap);
                taskMap.put("27", envImgTask);
            }
        }
        return taskMap;
    }

    /**
     * Builds tasks the same way as the overload above, but service type 3 makes the helper publish
     * the fln_ event names. No data map is attached, so the start event carries only the photo
     * type and result type.
     */
    public static Map<String , FaceImgUploadTask> generateFaceImgTask(AndpayFaceDetectionResult faceDetectionResult , String detectionResultType) {
        Map<String, YuvImgData> imgMap = faceDetectionResult.getOriginPhotoMap();
        Map<String, YuvImgData> photoMap = faceDetectionResult.getPhotoMap();
        if (imgMap == null || photoMap == null) {
            return null;
        }
        Map<String , FaceImgUploadTask> taskMap = new HashMap<String , FaceImgUploadTask>();
        int serviceType = 3;

        for (String key : imgMap.keySet()) {
            FaceImgUploadTask imgUploadTask = new FaceImgUploadTask();
            String microType = FaceDetectionUtil.getMicroAttachItemType(key);
            imgUploadTask.setMicroAttachItemType(microType);
            imgUploadTask.setPhotoPath(imgMap.get(key).getImgPath());
            imgUploadTask.setDetectionResultType(detectionResultType);
            imgUploadTask.setPhotoType(FaceDetectionUtil.getActionType(key, faceDetectionResult.getActionTypes()));
            imgUploadTask.setParaServiceType(serviceType);
            taskMap.put(microType, imgUploadTask);
        }

        //结果类型为0时，另加最佳人脸图和环境图
        if ("0".equals(detectionResultType)) {
            FaceImgUploadTask bestImgTask = new FaceImgUploadTask();
            bestImgTask.setMicroAttachItemType("26");
            bestImgTask.setPhotoPath(photoMap.get("image_best").getImgPath());
            bestImgTask.setDetectionResultType(detectionResultType);
            bestImgTask.setPhotoType("5");
            bestImgTask.setParaServiceType(serviceType);
            taskMap.put("26", bestImgTask);

            if (photoMap.keySet().contains("image_env")) {
                FaceImgUploadTask envImgTask = new FaceImgUploadTask();
                envImgTask.setMicroAttachItemType("27");
                envImgTask.setPhotoPath(photoMap.get("image_env").getImgPath());
                envImgTask.setDetectionResultType(detectionResultType);
                envImgTask.setPhotoType("6");
                envImgTask.setParaServiceType(serviceType);
                taskMap.put("27", envImgTask);
            }
        }
        return taskMap;
    }
}

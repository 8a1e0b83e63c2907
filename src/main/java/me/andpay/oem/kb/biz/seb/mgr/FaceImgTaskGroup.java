/*
 * Holds the state of one batch of face image uploads, shared by the upload helper's request,
 * worker and callback threads. setTaskMap must run first. It fills the task map, sizes a countdown
 * latch to the task count, and derives the comma-joined type list and service type used to request
 * upload tokens. saveUploadToken then binds one token to each task. Successful uploads are removed
 * from the map and added to the success list, and reset resizes the latch to the tasks that remain
 * before a retry.
 */
package me.andpay.oem.kb.biz.seb.mgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.oem.kb.biz.seb.mgr.callback.UploadStatusCallback;
import me.andpay.oem.kb.biz.seb.model.FaceImgUploadTask;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.ti.util.StringUtil;

/**
 * 上传组任务
 */
public class FaceImgTaskGroup {

    private String taskGroupId;

    /**
     * Set only by saveUploadToken; lets a retry skip the token request.
     */
    private boolean hasToken;

    /**
     * 上传结果回调
     */
    private UploadStatusCallback uploadStatusCallback;

    /**
     * 任务列表
     */
    private Map<String , FaceImgUploadTask> taskMap;

    /**
     * 失败时是否回调
     */
    private boolean failedCallbackFlag;

    private String failedMsg;

    private List<MicroAttachmentItem> successTaskList;

    private int serviceType;

    private String microAttachmentTypes;

    /**
     * Counted down once per finished upload, success or failure; reaching zero triggers the result
     * callback.
     */
    private CountDownLatch countDownLatch;

    public FaceImgTaskGroup(String taskGroupId) {
        this.taskGroupId = taskGroupId;

        // Callbacks start enabled, so isNeedCallback depends only on a callback being set until
        // this flag is changed.
        failedCallbackFlag = true;
        this.microAttachmentTypes = null;
        this.hasToken = false;

    }

    public Map<String, FaceImgUploadTask> getTaskMap() {
        if (taskMap == null) {
            taskMap = new HashMap<String, FaceImgUploadTask>();
        }

        return taskMap;
    }

    /**
     * The latch is sized from the argument rather than the merged map, and the type list keeps
     * growing on each call. For example, keys 26 and 27 give a count of 2 and a list of "26,27" or
     * "27,26" in hash order, with the service type taken from whichever key comes first.
     */
    public void setTaskMap(Map<String, FaceImgUploadTask> taskMap) {
        getTaskMap().putAll(taskMap);

        countDownLatch = new CountDownLatch(taskMap.size());

        for (String key : taskMap.keySet()) {
            if (microAttachmentTypes == null) {
                microAttachmentTypes = key;
                serviceType = taskMap.get(key).getParaServiceType();
            }else {
                microAttachmentTypes = microAttachmentTypes + "," + key;
            }
        }
    }

    /**
     * True once every task has been removed on success, or when none was ever set.
     */
    public boolean checkComplete() {
        if (taskMap == null || taskMap.isEmpty()) {
            return true;
        }else {
            return false;
        }
    }

    public UploadStatusCallback getUploadStatusCallback() {
        return uploadStatusCallback;
    }

    public void setUploadStatusCallback(UploadStatusCallback uploadStatusCallback) {
        this.uploadStatusCallback = uploadStatusCallback;
    }

    public boolean isFailedCallbackFlag() {
        return failedCallbackFlag;
    }

    public void setFailedCallbackFlag(boolean failedCallbackFlag) {
        this.failedCallbackFlag = failedCallbackFlag;
    }


    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public String getMicroAttachmentTypes() {
        return microAttachmentTypes;
    }

    public void setMicroAttachmentTypes(String microAttachmentTypes) {
        this.microAttachmentTypes = microAttachmentTypes;
    }

    public boolean isNeedCallback() {
        return failedCallbackFlag && uploadStatusCallback != null;
    }

    /**
     * Tokens are matched to tasks purely by the map's iteration order, with position i going to
     * the i-th key; a null or short list leaves hasToken false. Needs setTaskMap to have run,
     * because taskMap is read directly.
     */
    public void saveUploadToken(List<AttachmentItem> attachmentItems) {
        if (attachmentItems == null || attachmentItems.size() < taskMap.size()) {
            return;
        }

        int i = 0;
        for (String key : taskMap.keySet()) {
            FaceImgUploadTask task = taskMap.get(key);
            task.setAttachmentItem(attachmentItems.get(i));
            i++;
        }

        hasToken = true;
    }

    public String getTaskGroupId() {
        return taskGroupId;
    }

    public boolean isHasToken() {
        return hasToken;
    }

    public CountDownLatch getCountDownLatch() {
        return countDownLatch;
    }

    /**
     * Successful tasks have already been removed, so the new count covers only pending ones; for
     * example, 3 tasks with 2 done give a latch of 1.
     */
    public void reset() {
        countDownLatch = new CountDownLatch(taskMap.size());
    }

    public List<MicroAttachmentItem> getSuccessTaskList() {
        if (successTaskList == null) {
            successTaskList = new ArrayList<MicroAttachmentItem>();
        }

        return successTaskList;
    }

    public void setSuccessTaskList(List<MicroAttachmentItem> successTaskList) {
        this.successTaskList = successTaskList;
    }

    public String getFailedMsg() {
        // A blank message falls back to a default network-failure text, so callbacks never receive
        // an empty reason.
        if (StringUtil.isBlank(failedMsg)) {
            failedMsg = "网络连接失败，请重试";
        }

        return failedMsg;
    }

    public void setFailedMsg(String failedMsg) {
        this.failedMsg = failedMsg;
    }
}

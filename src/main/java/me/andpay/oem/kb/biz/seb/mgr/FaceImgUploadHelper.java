/*
 * Runs batches of face image uploads in the background and reports each batch's outcome once on
 * the main thread. startUpload wraps a task map in a FaceImgTaskGroup, registers it under an id
 * derived from the map's hash, and fetches upload tokens in a background block. executeTaskGroup
 * then uploads every pending task on a cached thread pool. Each finished upload counts down the
 * group's latch under this helper's lock, and the last one posts allUploadSuccess or uploadFailed
 * to the group's callback. Groups with a failed upload are kept for retry until the next
 * startUpload drops them.
 */
package me.andpay.oem.kb.biz.seb.mgr;

import com.google.inject.Inject;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;
import me.andpay.oem.kb.biz.seb.mgr.callback.UploadStatusCallback;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.FaceImgUploadTask;
import me.andpay.oem.kb.common.service.UploadSebFileService;
import me.andpay.oem.kb.common.util.ItemConvertUtil;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.LogUtil;
import me.andpay.timobileframework.util.PropertiesUtil;

/**
 * 人脸图片上传的管理帮助类
 */
public class FaceImgUploadHelper {

    private static final String TAG = FaceImgUploadHelper.class.getName();

    @Inject
    private UploadSebFileService uploadSebFileService;

    @Inject
    private UploadTokenService uploadTokenService;

    private ExecutorService executorService;

    /**
     * 任务组
     */
    private ConcurrentHashMap<String , FaceImgTaskGroup> taskGroupMap;

    /**
     * Ids of groups where at least one upload failed; only the keys are read, and
     * removeInvalidTaskGroup cancels every group listed here.
     */
    private ConcurrentHashMap<String, String> failedGroups;

    public FaceImgUploadHelper() {
        // A cached pool starts a new thread for each upload that finds no idle one, so all tasks
        // of a group can upload at the same time.
        executorService = Executors.newCachedThreadPool();
        taskGroupMap = new ConcurrentHashMap<String, FaceImgTaskGroup>();
        failedGroups = new ConcurrentHashMap<String, String>(2);
    }

    /**
     * 开始上传
     * @param taskMap
     * @param callback
     */
    public synchronized String startUpload(Map<String, FaceImgUploadTask> taskMap, final UploadStatusCallback callback) {
        if (taskMap == null || taskMap.size() < 1) {
            return null;
        }

        //清理无回调及已失败的任务组
        removeInvalidTaskGroup();

        // Equal task maps produce the same id, so restarting an identical batch while its group is
        // still registered returns the existing id without uploading again. Different maps whose
        // hash codes collide also share an id.
        final String taskGroupId = Integer.toHexString(taskMap.hashCode());
        if (taskGroupMap.containsKey(taskGroupId)) {
            return taskGroupId;
        }

        final FaceImgTaskGroup taskGroup = new FaceImgTaskGroup(taskGroupId);
        taskGroup.setTaskMap(taskMap);
        taskGroup.setUploadStatusCallback(callback);
        taskGroupMap.put(taskGroupId, taskGroup);

        getUploadTokens(taskGroup);

        // The token request runs on another thread, so the callback may receive its id before or
        // after the request completes.
        callback.setUploadTaskGroupId(taskGroupId);

        return taskGroupId;
    }

    /**
     * Returns false when the group is gone, for instance after a later startUpload cleared failed
     * groups. Otherwise it clears the failure mark, re-enables callbacks and resizes the latch to
     * the unfinished tasks. Those tasks are then re-uploaded with their saved tokens, or after a
     * fresh token request if none were saved.
     */
    public boolean retry(String taskGroupId) {
        if (!containsTaskGroup(taskGroupId)) {
            return false;
        }
        if (failedGroups.containsKey(taskGroupId)) {
            failedGroups.remove(taskGroupId);
        }

        FaceImgTaskGroup taskGroup = taskGroupMap.get(taskGroupId);
        taskGroup.setFailedCallbackFlag(true);
        taskGroup.reset();

        if (taskGroup.isHasToken()) {
            executeTaskGroup(taskGroup);
        }else {
            getUploadTokens(taskGroup);
        }

        return true;
    }

    /**
     * Only unregisters the group; uploads already running keep their own reference to it.
     */
    public void cancel(String taskGroupId) {
        if (containsTaskGroup(taskGroupId)) {
            taskGroupMap.remove(taskGroupId);
        }
    }

    public boolean containsTaskGroup(String taskGroupId) {
        return !StringUtil.isBlank(taskGroupId) && taskGroupMap != null && taskGroupMap.containsKey(taskGroupId);
    }

    /**
     * Asks the service for one token per task, using the group's service type and type list. If
     * fewer tokens come back than there are tasks, all tasks stay in the map, so the callback
     * receives uploadFailed; this path does not mark the group in failedGroups.
     */
    private void getUploadTokens(final FaceImgTaskGroup taskGroup) {

        AMDispatchTools.dispatchToBackground(new AMBlock() {
            @Override
            public void invokeBlock() {
                List<AttachmentItem> attachmentItems = uploadTokenService.syncGetUploadToken(taskGroup.getTaskMap().size(),
                        taskGroup.getServiceType(), taskGroup.getMicroAttachmentTypes());
                if (attachmentItems == null || attachmentItems.isEmpty()
                        || attachmentItems.size() < taskGroup.getTaskMap().size()) {
                    taskGroup.setFailedMsg("网络连接失败，请稍后重试");
                    dispatchToMainCallback(taskGroup);
                    return;
                }

                taskGroup.saveUploadToken(attachmentItems);
                executeTaskGroup(taskGroup);
            }
        });
    }

    private void executeTaskGroup(final FaceImgTaskGroup taskGroup) {
        // Keys are copied to an array first, because successful uploads remove entries from the
        // group's map while this loop and other workers run.
        for (final String key : taskGroup.getTaskMap().keySet().toArray(new String[0])) {
            executorService.execute(new Runnable() {
                @Override
                public void run() {
                    FaceImgUploadTask uploadTask;
                    // Reads the task under the same lock that dispatchSuccessTask and
                    // dispatchFailedMsg hold while they change the map.
                    synchronized (FaceImgUploadHelper.this) {
                        uploadTask = taskGroup.getTaskMap().get(key);
                    }

                    MicroAttachmentItem microAttachmentItem = new MicroAttachmentItem();
                    microAttachmentItem.setMicroAttachmentType(key);
                    // The saved token supplies the attachment type and id, so a task can only run
                    // after saveUploadToken has filled it.
                    microAttachmentItem.setAttachmentType(uploadTask.getAttachmentItem().getAttachmentType());
                    microAttachmentItem.setIdUnderType(uploadTask.getAttachmentItem().getIdUnderType());

                    publishImgUploadStartEvent(uploadTask);

                    LogUtil.e(TAG, "task start:" + taskGroup.getTaskGroupId() + "  " + microAttachmentItem.getMicroAttachmentType());
                    // Blocks this pool thread until the file upload finishes; the returned boolean
                    // decides which dispatch counts the task down.
                    boolean flag = uploadSebFileService.syncUpload(microAttachmentItem, new File(uploadTask.getPhotoPath()));
                    if (flag) {
                        dispatchSuccessTask(taskGroup, microAttachmentItem);
                        LogUtil.e(TAG, "task success:" + taskGroup.getTaskGroupId() + "  " + microAttachmentItem.getMicroAttachmentType());
                        publishImgUploadSuccessEvent(uploadTask, microAttachmentItem);
                    }else {
                        dispatchFailedMsg(taskGroup, "网络连接失败，请稍后重试");
                        LogUtil.e(TAG, "task failed:" + taskGroup.getTaskGroupId() + "  " + microAttachmentItem.getMicroAttachmentType());
                        publishImgUploadFailedEvent(uploadTask);
                    }
                }
            });
        }
    }

    /**
     * Marks the group as failed even when no callback is wanted. The failed task stays in the map,
     * so the final count-down reports uploadFailed. For example, three tasks with one failure
     * leave one task and two successes, and a retry resizes the latch to 1.
     */
    private synchronized void dispatchFailedMsg(FaceImgTaskGroup taskGroup, String msg) {
        synchronized(FaceImgUploadHelper.class) {
            failedGroups.put(taskGroup.getTaskGroupId(), "");
        }

        if (taskGroup.isNeedCallback()) {
            taskGroup.setFailedMsg(msg);
            taskGroup.getCountDownLatch().countDown();
            if (taskGroup.getCountDownLatch().getCount() == 0) {
                LogUtil.e(TAG, "task all complete:" + taskGroup.getTaskGroupId());
                dispatchToMainCallback(taskGroup);
            }
        }
    }

    /**
     * Removing the finished task keeps a retry from uploading it again and lets an empty map
     * signal full success. When callbacks are off, nothing here runs and the latch is not counted
     * down.
     */
    private synchronized void dispatchSuccessTask(FaceImgTaskGroup taskGroup, MicroAttachmentItem microAttachmentItem) {
        if (taskGroup.isNeedCallback()) {
            taskGroup.getSuccessTaskList().add(microAttachmentItem);
            taskGroup.getTaskMap().remove(microAttachmentItem.getMicroAttachmentType());

            taskGroup.getCountDownLatch().countDown();
            if (taskGroup.getCountDownLatch().getCount() == 0) {
                LogUtil.e(TAG, "task all complete:" + taskGroup.getTaskGroupId());
                dispatchToMainCallback(taskGroup);
            }
        }
    }

    /**
     * Checks isNeedCallback again on the main thread, so a change to the flag or callback after
     * posting suppresses the report.
     */
    private void dispatchToMainCallback(final FaceImgTaskGroup taskGroup) {
        AMDispatchTools.dispatchToMain(new AMBlock() {
            @Override
            public void invokeBlock() {
                if (taskGroup.isNeedCallback()) {
                    if (taskGroup.getTaskMap().isEmpty()) {
                        taskGroup.getUploadStatusCallback().allUploadSuccess(taskGroup.getSuccessTaskList());
                    }else {
                        taskGroup.getUploadStatusCallback().uploadFailed(taskGroup.getSuccessTaskList(), taskGroup.getFailedMsg());
                    }
                }
            }
        });
    }

    /**
     * Cancels groups without a callback and every group marked as failed, so a failed batch has to
     * be retried before the next startUpload; otherwise retry returns false.
     */
    private void removeInvalidTaskGroup() {
        FaceImgTaskGroup taskGroup = null;
        for (String key : taskGroupMap.keySet()) {
            taskGroup = taskGroupMap.get(key);
            if (taskGroup.getUploadStatusCallback() == null) {
                cancel(key);
            }
        }

        for (String key : failedGroups.keySet()) {
            cancel(key);
            failedGroups.remove(key);
        }
    }

    /**
     * Copies the task's data map, which holds the mobile number for service type 1 tasks, then
     * adds the picture type and result type. Service type 3 selects the fln_ event name and any
     * other value the seb_ name; the failure and success events below follow the same rule.
     */
    private void publishImgUploadStartEvent(FaceImgUploadTask imgUploadTask) {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        if (imgUploadTask.getDataMap() != null) {
            dataMap.putAll(imgUploadTask.getDataMap());
        }
        dataMap.put("picType", imgUploadTask.getPhotoType());
        dataMap.put("detectionResultType", imgUploadTask.getDetectionResultType());

        if (imgUploadTask.getParaServiceType() == 3) {
            EventPublisherManager.getInstance().publishUserDefinedEvent("fln_faceDetectionUploadImg_start", dataMap);
        }else {
            EventPublisherManager.getInstance().publishUserDefinedEvent("seb_faceppUploadImg_start", dataMap);
        }
    }

    private void publishImgUploadFailedEvent(FaceImgUploadTask imgUploadTask) {
        // Failure and success events take the mobile number from the cached business context
        // instead of the task's data map, and leave it out when no context is cached.
        ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
        HashMap<String, String> dataMap = new HashMap<String, String>();
        if (expandBusinessContext != null) {
            dataMap.put("mobile", expandBusinessContext.getMobile());
        }
        dataMap.put("picType", imgUploadTask.getPhotoType());
        dataMap.put("detectionResultType", imgUploadTask.getDetectionResultType());
        dataMap.put("reason", "network error");

        if (imgUploadTask.getParaServiceType() == 3) {
            EventPublisherManager.getInstance().publishUserDefinedEvent("fln_faceDetectionUploadImg_failed", dataMap);
        }else {
            EventPublisherManager.getInstance().publishUserDefinedEvent("seb_faceppUploadImg_failed", dataMap);
        }
    }

    private void publishImgUploadSuccessEvent(FaceImgUploadTask imgUploadTask, MicroAttachmentItem attachmentItem) {
        HashMap<String, String> dataMap = new HashMap<String, String>();
        ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
        if (expandBusinessContext != null) {
            dataMap.put("mobile", expandBusinessContext.getMobile());
        }
        dataMap.put("picType", imgUploadTask.getPhotoType());
        dataMap.put("detectionResultType", imgUploadTask.getDetectionResultType());
        // picUrl is the first URL built from the upload.url property and the uploaded item's id
        // and attachment type.
        dataMap.put("picUrl", ItemConvertUtil.getFileItemsUrl(PropertiesUtil.getStringValue("upload.url"),
                attachmentItem.getIdUnderType(), attachmentItem.getAttachmentType()).get(0));

        if (imgUploadTask.getParaServiceType() == 3) {
            EventPublisherManager.getInstance().publishUserDefinedEvent("fln_faceDetectionUploadImg_success", dataMap);
        }else {
            EventPublisherManager.getInstance().publishUserDefinedEvent("seb_faceppUploadImg_success", dataMap);
        }
    }
}

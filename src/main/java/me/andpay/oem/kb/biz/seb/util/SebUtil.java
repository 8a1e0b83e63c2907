/*
 * Static helpers for the merchant self-open flow, built around a shared ExpandBusinessContext and
 * the activity's app context and config. A static block fills lookup tables that turn industry
 * codes into names and attachment types into sample drawable ids. Several methods fire async
 * EventRequests to ".action" endpoints; each hands the result to a callback object and returns at
 * once. Other methods build liveness or photo wall requests from the context. The two
 * saveCredentialPhotoMap overloads rebuild the context's credential photo map, one from a photo
 * wall list and one from rejection errors, and merge in attachments that were already uploaded.
 * Real-name info is kept as JSON in app config under a key built from the party id.
 */
package me.andpay.oem.kb.biz.seb.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.open.LivenessCheckRequest;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.PhotoWallRequest;
import me.andpay.ac.term.api.open.PicFrame;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.facepp.FaceDetectorManager;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.callback.impl.RefreshUserPartyInfoCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.CheckLivenessCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.GetLivenessParamCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.GetPhotoWallCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.InvitationInfoCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.RequestEvidenceCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.SelfOpenUtilCallbackImpl;
import me.andpay.oem.kb.biz.seb.factory.ApplyDetailMicroAttachmentTypes;
import me.andpay.oem.kb.biz.seb.model.CredentialPhotoModel;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;

public class SebUtil {
    /**
     * Industry code to display name. It is filled once in the static block below, and
     * getMicroIndustryName is the fallback-aware way to read it.
     */
    public static final Map<String, String> microIndustryMap = new HashMap<String, String>();
    /**
     * Attachment type code to the drawable id of its sample photo. Types missing here get 0 from
     * getMicroAttachmenDemoResId.
     */
    public static final Map<String, Integer> photoDemoMap = new HashMap<String, Integer>();

    /**
     * Separator between candidate channel names in the string that verifyLivenessChannel parses.
     */
    public static final String CHANNEL_SPLIT = ",";

    static {
        microIndustryMap.put("22221", "便利店超市烟酒店");
        microIndustryMap.put("22222", "化妆品商店");
        microIndustryMap.put("22223", "美容美发美甲");
        microIndustryMap.put("22224", "鲜花水果");
        microIndustryMap.put("22225", "服装鞋帽");
        microIndustryMap.put("22226", "食品店");
        microIndustryMap.put("22227", "直销");
        microIndustryMap.put("22228", "报亭报摊");
        microIndustryMap.put("22229", "快餐厅");
        microIndustryMap.put("2222a", "汽车租赁");
        microIndustryMap.put("2222b", "五金建材");
        microIndustryMap.put("2222c", "汽车零配修理");
        microIndustryMap.put("2222d", "彩票销售");
        microIndustryMap.put("2222e", "医疗保健");
        microIndustryMap.put("2222f", "教育培训");
        microIndustryMap.put("2222g", "邮政服务");
        microIndustryMap.put("2222h", "批发");
        microIndustryMap.put("2222i", "建材装修");
        microIndustryMap.put("2222j", "家居厨卫");
        microIndustryMap.put("2222k", "保险旅游");
        microIndustryMap.put("2222l", "物流及代收货款");
        microIndustryMap.put("2222m", "数码电子产品");
        microIndustryMap.put("2222n", "洗浴按摩");
        microIndustryMap.put("2222o", "出租车");
        microIndustryMap.put("2222z", "其它");

        photoDemoMap.put("01", R.drawable.com_id_positive_img);
        photoDemoMap.put("08", R.drawable.com_id_opposite_img);
        photoDemoMap.put("13", R.drawable.com_photo_img);
        photoDemoMap.put("10", R.drawable.com_bank_card_img);
        photoDemoMap.put("02", R.drawable.com_license_img);
        photoDemoMap.put("09", R.drawable.com_cr_as_logo_img);
        photoDemoMap.put("14", R.drawable.com_in_store_img);
        photoDemoMap.put("15", R.drawable.com_cashier_img);
        photoDemoMap.put("16", R.drawable.seb_icon_credit_card_img);
    }

    /**
     * 根据行业代码返回行业名称
     */
    public static String getMicroIndustryName(String micoIndustryCode) {
        // Any code not in the table, including null, returns the fixed name "其他" instead of a null
        // lookup.
        if (!microIndustryMap.containsKey(micoIndustryCode)) {
            return "其他";
        }
        return microIndustryMap.get(micoIndustryCode);
    }

    /**
     * 返回证件照示范图片
     */
    public static int getMicroAttachmenDemoResId(String microAttachmentType) {
        // The containsKey check keeps a missing type from unboxing null. "26", for example, has no
        // entry and yields 0.
        return photoDemoMap.containsKey(microAttachmentType) ? photoDemoMap.get(microAttachmentType) : 0;
    }


    /**
     * 获取进件申请详情
     */
    public static void getPartyApplyDetail(TiCompatActivity activity) {
        EventRequest eventRequest = activity.generateSubmitRequest();
        // Fires an async request whose result goes to RequestEvidenceCallbackImpl. This method
        // returns before the detail arrives.
        eventRequest.open("/seb/requestEvidence.action", "getPartyApplyDetail", EventRequest.Pattern.async);
        eventRequest.callBack(new RequestEvidenceCallbackImpl(activity));
        eventRequest.submit();
    }


    public static void refreshPartyInfo(TiCompatActivity activity) {
        EventRequest eventRequest = activity.generateSubmitRequest();
        eventRequest.open("/scm/refreshUserPartyInfo.action", "refreshUserPartyInfo", EventRequest.Pattern.async);
        eventRequest.callBack(new RefreshUserPartyInfoCallbackImpl(activity));
        eventRequest.submit();
    }

    /**
     * Returns true when T0 settlement parameters are already cached in the app context under
     * "sebT0SettlementParas". Otherwise it starts an async fetch and returns false, so the caller
     * has to wait for SelfOpenUtilCallbackImpl before using them.
     */
    public static boolean prepareT0SupportBanksInfo(TiCompatActivity activity, int serviceType, String partyId) {
        boolean result = true;

        T0StlOpenParas t0SettlementParas = (T0StlOpenParas) activity.getAppContext().getAttribute("sebT0SettlementParas");
        if (t0SettlementParas == null) {

            EventRequest eventRequest = activity.generateSubmitRequest(activity);
            eventRequest.open("/seb/selfOpenUtil.action", "getT0Paras", EventRequest.Pattern.async);
            // The service type and agent party id are passed as the request parameters of the
            // getT0Paras call.
            eventRequest.getSubmitData().put("paraServiceType", serviceType);
            eventRequest.getSubmitData().put("paraAgentPartyId", partyId);
            eventRequest.callBack(new SelfOpenUtilCallbackImpl(activity));
            eventRequest.submit();

            result = false;

        }

        return result;
    }

    /**
     * 获取所有微企进件凭证类型信息
     */
    private static List<MicroAttachmentItem> getMicroAttachmentItems(ExpandBusinessContext
                                                                             expandBusinessContext) {

        List<MicroAttachmentItem> microAttachmentItemList = new ArrayList<MicroAttachmentItem>();

        Map<String, CredentialPhotoModel> credentialPhotoModelMap =
                expandBusinessContext.getCredentialPhotoMap();

        // A null or empty photo map yields null rather than an empty list, so callers must check
        // for null.
        if (credentialPhotoModelMap == null || credentialPhotoModelMap.size() == 0) {
            microAttachmentItemList = null;
        } else {
            for (CredentialPhotoModel credentialPhotoModel : credentialPhotoModelMap.values()) {
                MicroAttachmentItem microAttachmentItem = credentialPhotoModel.getMicroAttachmentItem();
                // Only photos in success status whose item has a non-blank idUnderType and
                // attachmentType are collected. Prepared or patch entries and incomplete items are
                // left out.
                if (credentialPhotoModel.getStatus() == CredentialPhotoModel.PhotoStatus.success && microAttachmentItem != null
                        && StringUtil.isNotBlank(microAttachmentItem.getIdUnderType())
                        && StringUtil.isNotBlank(microAttachmentItem.getAttachmentType())) {
                    microAttachmentItemList.add(credentialPhotoModel.getMicroAttachmentItem());
                }
            }
        }

        return microAttachmentItemList;
    }


    public static void getLivenessPara(TiCompatActivity tiActivity, String resLivenessParaNext) {
        EventRequest eventRequest = tiActivity.generateSubmitRequest(tiActivity);
        eventRequest.callBack(new GetLivenessParamCallbackImpl(tiActivity));
        eventRequest.open("/seb/selfOpenParty.action", "getLivenessParam", EventRequest.Pattern.async);
        // The caller's resLivenessParaNext value travels with the request so
        // GetLivenessParamCallbackImpl can act on it.
        eventRequest.getSubmitData().put("resLivenessParaNext", resLivenessParaNext);
        eventRequest.submit();
    }

    /**
     * 验证是否支持这几种活体检测通道
     */
    public static String verifyLivenessChannel(String livenessChannel) {
        // A null or blank channel list means no usable channel, so the result is null.
        if (StringUtil.isBlank(livenessChannel)) {
            return null;
        }

        // Returns the first listed channel that FaceDetectorManager supports, in the caller's
        // order. For "x,y" where only y is supported, the result is "y". Names are not trimmed, so
        // " y" would not match.
        String[] channels = livenessChannel.split(CHANNEL_SPLIT);
        List<String> supportChannels = FaceDetectorManager.getSupportChannel();
        for (String channel : channels) {
            if (supportChannels.contains(channel)) {
                return channel;
            }
        }

        return null;
    }

    public static void checkLiveness(TiCompatActivity activity, LivenessCheckRequest livenessCheckRequest) {
        EventRequest eventRequest = activity.generateSubmitRequest(activity);
        eventRequest.callBack(new CheckLivenessCallbackImpl(activity));
        eventRequest.open("/seb/selfOpenParty.action", "checkLiveness", EventRequest.Pattern.async);
        // The request object travels under "paraLivenessCheck" in a fresh parameter map given to
        // submit, rather than through getSubmitData.
        Map<String, Object> submitParas = new HashMap<String, Object>();
        submitParas.put("paraLivenessCheck", livenessCheckRequest);
        eventRequest.submit(submitParas);
    }

    /**
     * 生成活体检测请求
     */
    public static LivenessCheckRequest generateLivenessRequest(ExpandBusinessContext expandBusinessContext) {

        // With no context there is nothing to check, so the result is null.
        if (expandBusinessContext == null) {
            return null;
        }
        LivenessCheckRequest livenessCheckRequest = new LivenessCheckRequest();
        livenessCheckRequest.setChannel(expandBusinessContext.getFaceDetectionChannel());
        livenessCheckRequest.setIdCardNo(expandBusinessContext.getCertNo());
        livenessCheckRequest.setPersonName(expandBusinessContext.getPersonName());
        // The attachments come from generateFaceImgAttachment, which fixes their count and order.
        List<MicroAttachmentItem> microAttachments = generateFaceImgAttachment(expandBusinessContext);
        livenessCheckRequest.setLivenessCheckAttachments(microAttachments);
        livenessCheckRequest.setDelta(expandBusinessContext.getDelta());

        return livenessCheckRequest;
    }

    /**
     * 返回活体检测图片附件对象
     */
    public static List<MicroAttachmentItem> generateFaceImgAttachment(ExpandBusinessContext expandBusinessContext) {
        if (expandBusinessContext == null) {
            return null;
        }

        // The success photo map must be non-null here, since it is read without a check.
        Map<String, MicroAttachmentItem> photoModelMap = expandBusinessContext.getSuccessPhotoMap();

        // The list always has three entries, in the order "26", "01", "27". A type missing from
        // the success map leaves a null in its slot.
        List<MicroAttachmentItem> microAttachmentItems = new ArrayList<MicroAttachmentItem>();
        microAttachmentItems.add(photoModelMap.get("26"));
        microAttachmentItems.add(photoModelMap.get("01"));
        microAttachmentItems.add(photoModelMap.get("27"));
        return microAttachmentItems;
    }

    public static void getPhotoWall(TiCompatActivity activity, PhotoWallRequest photoWallRequest) {
        // The apply channel is copied from the cached party when one exists; otherwise the request
        // keeps whatever channel it already had.
        PartyInfo partyInfo = (PartyInfo) activity.getAppContext().getAttribute("party");
        if (partyInfo != null) {
            photoWallRequest.setApplyChannel(partyInfo.getApplyChannel());
        }
        EventRequest eventRequest = activity.generateSubmitRequest(activity);
        eventRequest.callBack(new GetPhotoWallCallbackImpl(activity));
        eventRequest.open("/seb/selfOpenParty.action", "getPhotoWall", EventRequest.Pattern.async);
        Map<String, Object> submitParas = new HashMap<String, Object>();
        submitParas.put("paraPhotoWall", photoWallRequest);
        eventRequest.submit(submitParas);
        // The start event is published after the request is submitted, not when its result
        // arrives.
        EventPublisherManager.getInstance().publishOriginalEvent("u_getPicWallPara_start", null);
    }

    /**
     * 保存拍照进度信息
     */
    public static void saveCredentialPhotoMap(List<PicFrame> photoList, ExpandBusinessContext expandBusinessContext) {
        /** 保存之前清空拍照Map,重新生成 ***/
        if (photoList == null || photoList.isEmpty()) {
            // An empty or null photo list still clears the credential map, so stale entries never
            // survive a new photo wall.
            if (expandBusinessContext != null) {
                expandBusinessContext.setCredentialPhotoMap(null);
            }
        } else {
            if (expandBusinessContext != null) {
                // The map is cleared first. The puts below depend on getCredentialPhotoMap
                // supplying a map again after it is set to null.
                expandBusinessContext.setCredentialPhotoMap(null);
                for (PicFrame photo : photoList) {
                    // Frames with demand degree "2" get no entry. Every other frame becomes a
                    // prepare-state entry keyed by attachment type, and a repeated type overwrites
                    // the earlier one.
                    if (!("2".equals(photo.getDemandDegree()))) {
                        CredentialPhotoModel credentialPhotoModel = new CredentialPhotoModel(
                                photo.getAttachmentType(), photo.getDesc(), getMicroAttachmenDemoResId(photo.getAttachmentType()), CredentialPhotoModel.PhotoStatus.prepare, photo.getDemandDegree());
                        expandBusinessContext.getCredentialPhotoMap().put(photo.getAttachmentType(), credentialPhotoModel);
                    }

                }
            }
        }
        if (expandBusinessContext != null) {
            /** 将附件信息补充到SuccessPhotoMap ***/
            if (expandBusinessContext.getMicroAttachmentItems() != null) {
                // Attachments already uploaded are added to the success map without replacing
                // entries that are already there, so a photo taken in this session wins over an
                // older upload.
                for (MicroAttachmentItem microAttachmentItem : expandBusinessContext.getMicroAttachmentItems()) {
                    if (!expandBusinessContext.getSuccessPhotoMap().containsKey(microAttachmentItem.getMicroAttachmentType())) {
                        expandBusinessContext.getSuccessPhotoMap().put(microAttachmentItem.getMicroAttachmentType(), microAttachmentItem);
                    }
                }
            }

            /** 更新拍照信息到CredentialPhotoMap ***/
            if (expandBusinessContext.getSuccessPhotoMap() != null) {
                // For each success type, a matching credential entry takes the attachment and
                // switches to success. Liveness-related types (22 to 25, 01, 27) with no entry get
                // a new success entry with degree "2". Any other type is ignored. Example: success
                // map {01, 14} with a photo wall listing only 14 updates 14 and adds 01 as a new
                // entry.
                for (String photoType : expandBusinessContext.getSuccessPhotoMap().keySet()) {
                    if (expandBusinessContext.getCredentialPhotoMap().containsKey(photoType)) {
                        expandBusinessContext.getCredentialPhotoMap().get(photoType).setMicroAttachmentItem(expandBusinessContext.getSuccessPhotoMap().get(photoType));
                        expandBusinessContext.getCredentialPhotoMap().get(photoType).setStatus(CredentialPhotoModel.PhotoStatus.success);
                    } else if ("22".equals(photoType)
                            || "23".equals(photoType)
                            || "24".equals(photoType)
                            || "25".equals(photoType)
                            || "01".equals(photoType)
                            || "27".equals(photoType)) {
                        /** 活体检测相关照片需要特殊处理 ***/
                        CredentialPhotoModel credentialPhotoModel = new CredentialPhotoModel(photoType, null, getMicroAttachmenDemoResId(photoType), CredentialPhotoModel.PhotoStatus.success, "2");
                        credentialPhotoModel.setMicroAttachmentItem(expandBusinessContext.getSuccessPhotoMap().get(photoType));
                        expandBusinessContext.getCredentialPhotoMap().put(photoType, credentialPhotoModel);
                    }
                }
            }
        }
    }

    /**
     * 被驳回后保存拍照进度信息
     */
    public static void saveCredentialPhotoMap(ExpandBusinessContext expandBusinessContext) {

        // This overload rebuilds the map only when a context with an error map exists; otherwise
        // the context is left unchanged.
        if (expandBusinessContext != null &&
                expandBusinessContext.getErrorMap() != null) {

            /** 保存之前清空拍照Map,重新生成 ***/
            expandBusinessContext.setCredentialPhotoMap(null);
            for (String key : expandBusinessContext.getErrorMap().keySet()) {
                // Error keys are translated into attachment types, and keys without a type are
                // skipped. Each remaining type becomes a patch entry with degree "1" and its
                // sample image from photoDemoMap.
                String microAttachmentItemType = ApplyDetailMicroAttachmentTypes.getMicroAttachmentType(key);
                if (microAttachmentItemType != null) {
                    CredentialPhotoModel credentialPhotoModel = new
                            CredentialPhotoModel(microAttachmentItemType,
                            ApplyDetailMicroAttachmentTypes.getMicroAttachmentDesc(microAttachmentItemType),
                            photoDemoMap.get(microAttachmentItemType), CredentialPhotoModel.PhotoStatus.patch, "1");
                    expandBusinessContext.getCredentialPhotoMap().put(microAttachmentItemType, credentialPhotoModel);
                }
            }

            /** 更新附件信息到CredentialPhotoMap ***/
            if (expandBusinessContext.getMicroAttachmentItems() != null) {
                // An uploaded attachment whose type was flagged keeps its patch status but gains
                // the item. Unflagged attachments are added as success entries with degree "2".
                // Example: errors flagging "02" and attachments 01 and 02 leave 02 as patch and
                // add 01 as success.
                for (MicroAttachmentItem microAttachmentItem : expandBusinessContext.getMicroAttachmentItems()) {
                    if (expandBusinessContext.getCredentialPhotoMap().containsKey(microAttachmentItem.getMicroAttachmentType())) {
                        expandBusinessContext.getCredentialPhotoMap().get(microAttachmentItem.getMicroAttachmentType()).setMicroAttachmentItem(microAttachmentItem);
                    } else {
                        CredentialPhotoModel credentialPhotoModel = new CredentialPhotoModel(microAttachmentItem.getMicroAttachmentType(), null, getMicroAttachmenDemoResId(microAttachmentItem.getMicroAttachmentType()), CredentialPhotoModel.PhotoStatus.success, "2");
                        credentialPhotoModel.setMicroAttachmentItem(microAttachmentItem);
                        expandBusinessContext.getCredentialPhotoMap().put(microAttachmentItem.getMicroAttachmentType(), credentialPhotoModel);
                    }
                }
            }
        }

    }

    /**
     * 生成照片墙请求对象
     */
    public static PhotoWallRequest generatePhotoWallRequest(ExpandBusinessContext expandBusinessContext) {
        // A null context yields a null request rather than an empty one.
        PhotoWallRequest photoWallRequest = null;

        if (expandBusinessContext != null) {
            photoWallRequest = new PhotoWallRequest();
            photoWallRequest.setBrandCode(expandBusinessContext.getBrandCode());
            photoWallRequest.setMicroType(expandBusinessContext.getMicroPartyType());
            photoWallRequest.setOpenD0(expandBusinessContext.isOpenD0());
            photoWallRequest.setOpenT0(expandBusinessContext.isT0SettleFlag());
            // Liveness counts as successful only when the result type is exactly "0". Null or any
            // other value sets false.
            if ("0".equals(expandBusinessContext.getFaceDetectionResultType())) {
                photoWallRequest.setLivenessCheckSuccessful(true);
            } else {
                photoWallRequest.setLivenessCheckSuccessful(false);
            }
        }

        return photoWallRequest;
    }

    /**
     * 保存实名认证信息
     */
    public static void saveRealNameInfo(TiCompatActivity tiCompatActivity, RealNameInfoModel realNameInfoModel) {
        // The model is stored as JSON text so getRealNameInfo can rebuild it with the same
        // serializer.
        String infoString = JacksonSerializer.newPrettySerializer().serializeAsString(realNameInfoModel);
        PartyInfo partyInfo = (PartyInfo) tiCompatActivity.getAppContext().getAttribute("party");
        if (partyInfo != null) {
            // The key is the party id followed by "real_name_info", which keeps each party's info
            // apart. Without a cached party, the bare "real_name_info" key is written instead.
            tiCompatActivity.getAppConfig().setAttribute(partyInfo.getPartyId() + "real_name_info", infoString);
        } else {
            tiCompatActivity.getAppConfig().setAttribute("real_name_info", infoString);
        }
    }

    /**
     * 获取实名认证信息
     */
    public static RealNameInfoModel getRealNameInfo(TiCompatActivity tiCompatActivity) {
        RealNameInfoModel realNameInfoModel;
        PartyInfo partyInfo = (PartyInfo) tiCompatActivity.getAppContext().getAttribute("party");
        // Only the party-prefixed key is read. With no cached party, the result is a new empty
        // model.
        String infoString = "";
        if (partyInfo != null) {
            infoString = (String) tiCompatActivity.getAppConfig().getAttribute(partyInfo.getPartyId() + "real_name_info");
        }

        if (StringUtil.isNotBlank(infoString)) {
            realNameInfoModel = JacksonSerializer.newPrettySerializer().
                    deserialize(RealNameInfoModel.class, infoString);
        } else {
            realNameInfoModel = new RealNameInfoModel();
        }
        return realNameInfoModel;
    }

    /**
     * 清除实名认证信息，并且删除OCR照片
     */
    public static void clearRealNameInfo(TiCompatActivity tiCompatActivity) {
        PartyInfo partyInfo = (PartyInfo) tiCompatActivity.getAppContext().getAttribute("party");
        // The stored info is loaded before the config entry is removed, because its OCR photo path
        // is needed to delete the file.
        RealNameInfoModel realNameInfoModel = getRealNameInfo(tiCompatActivity);
        /**删除OCR识别照**/

        String ocrPath = realNameInfoModel.getCertNoFilePath();
        if (StringUtil.isNotBlank(ocrPath)) {
            File ocrPathFile = new File(ocrPath);
            if (ocrPathFile.exists()) {
                ocrPathFile.delete();
            }
        }

        // Only the party-prefixed entry is removed, and only when a party is cached.
        if (partyInfo != null) {
            tiCompatActivity.getAppConfig().removeAttribute(partyInfo.getPartyId() + "real_name_info");
        }
    }

    public static void getInvitationInfo(TiCompatActivity tiCompatActivity) {
        // A progress dialog is shown before the async request is sent.
        ProcessDialogUtil.showSafeDialog(tiCompatActivity);
        EventRequest eventRequest = tiCompatActivity.generateSubmitRequest();
        eventRequest.open("/seb/selfOpenParty.action", "getInvitationInfo", EventRequest.Pattern.async);
        eventRequest.callBack(new InvitationInfoCallbackImpl(tiCompatActivity));
        eventRequest.submit();
    }

    public static boolean hasPersonalInfo(ExpandBusinessContext expandBusinessContext) {
        // True only for a non-null context whose person name and certificate number are both
        // non-blank.
        return expandBusinessContext != null && !StringUtil.isBlank(expandBusinessContext.getPersonName())
                && !StringUtil.isBlank(expandBusinessContext.getCertNo());
    }
}

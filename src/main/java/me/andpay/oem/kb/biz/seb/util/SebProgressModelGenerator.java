/*
 * Builds the list of progress entries shown for a merchant's application. Each call returns a new
 * list holding two models in a fixed order: the submitted entry (type "04", progress "1"), then
 * the rejection entry (type "06", progress "2"). The public type codes let other code identify an
 * entry. The private progress strings repeat values across stages, so "2" marks several different
 * stages.
 */
package me.andpay.oem.kb.biz.seb.util;

import java.util.ArrayList;
import java.util.List;

import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.SebProgressModel;

public class SebProgressModelGenerator {
    private static final String SUBMIT_PROGRESS = "1";
    private static final String SUBMIT_INFO_SUCCESS_PROGRESS = "2";
    private static final String HEFU_APPROVING_PROGRESS = "2";
    private static final String HEFU_APPROVE_SUCCESS_PROGRESS = "3";
    private static final String UPLOAD_PHOTO_SUCCESS_PROGRESS = "1";
    private static final String HEFU_APPROVE_BACK_PROGRESS = "2";

    public static final String SUBMIT_SUCCESS_TYPE = "04";
    public static final String SUBMIT_INFO_SUCCESS_TYPE = "02";
    public static final String APPROVING_SUCCESS_TYPE = "05";
    public static final String APPROVE_BACK_SUCCESS_TYPE = "06";
    public static final String HEFU_APPROVE_SUCCESS_TYPE = "03";
    public static final String UPLOAD_PHOTO_SUCCESS_TYPE = "01";

    /**
     * The submitted entry is added before the rejection entry, so it always comes first. Both
     * models are created with the boolean flag false.
     */
    public static List<SebProgressModel> generateSebEvidenceProgressModelList(ExpandBusinessContext businessContext) {
        List<SebProgressModel> sebProgressModelList = new ArrayList<SebProgressModel>();
        SebProgressModel submitSuccessModel = new SebProgressModel(SUBMIT_SUCCESS_TYPE, SUBMIT_PROGRESS, "开通申请已提交", false);
        SebProgressModel approveBackSuccessModel = new SebProgressModel(APPROVE_BACK_SUCCESS_TYPE, HEFU_APPROVE_BACK_PROGRESS, "审核驳回，结算未开启，\n请尽快修改资料", false);
        sebProgressModelList.add(submitSuccessModel);
        sebProgressModelList.add(approveBackSuccessModel);
        return sebProgressModelList;
    }

}

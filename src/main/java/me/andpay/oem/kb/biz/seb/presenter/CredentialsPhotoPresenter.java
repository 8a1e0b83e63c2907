/*
 * Drives the photo wall through the cached ExpandBusinessContext, which every method reads.
 * credentialPhotoMap holds the cells keyed by photo type, and successPhotoMap holds the uploaded
 * items under the same keys. uploadPicture marks a cell as in progress and sends the file. The
 * upload result comes back through UploadCredentialPhotoCallbackImpl into onUploadSuccess or
 * onUploadFailed, which update the cell and redraw the page. submitApplyPartyInfo then either
 * routes the first opening onward or resubmits, and onApplyParty receives the resubmission result.
 */
package me.andpay.oem.kb.biz.seb.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.oem.kb.biz.seb.activity.CredentialsPhotoActivity;
import me.andpay.oem.kb.biz.seb.callback.impl.RequestEvidenceCallbackImpl;
import me.andpay.oem.kb.biz.seb.callback.impl.UploadCredentialPhotoCallbackImpl;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.oem.kb.biz.seb.form.UploadFileForm;
import me.andpay.oem.kb.biz.seb.model.CredentialPhotoModel;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.BeanUtils;

/**
 * Presenter of the photo wall. Each photo is uploaded as soon as it is taken. Next needs every
 * photo of demand degree "1" uploaded; on the first opening it goes on to the business address or
 * the settlement account, in modify mode (supplementary papers) it resubmits the application and
 * has the party, which the review then passes, read again.
 */
public class CredentialsPhotoPresenter extends SebBasePresenter<CredentialsPhotoActivity> {

    /**
     * In modify mode the cells come from what the review rejected.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        if (expandBusinessContext.isModify()) {
            // Outside modify mode the cached cell map is left exactly as it was found.
            SebUtil.saveCredentialPhotoMap(expandBusinessContext);
        }
    }

    /**
     * Uploads the cell's photo (its loadFilePath) into a slot of the flow's service.
     */
    public void uploadPicture(CredentialPhotoModel model) {
        // The cell is marked as in progress before the request goes out, so submitApplyPartyInfo
        // refuses to move on while this upload runs.
        getPage().updatePhotoStatus(model.getPhotoType(), CredentialPhotoModel.PhotoStatus.progress);

        UploadFileForm fileForm = new UploadFileForm();
        fileForm.setMicroAttachmentType(model.getPhotoType());
        fileForm.setFileUri(model.getLoadFilePath());

        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/seb/selfOpenUtil.action", "upLoadSinglePicture", EventRequest.Pattern.async);
        eventRequest.callBack(new UploadCredentialPhotoCallbackImpl(getPage()));
        eventRequest.getSubmitData().put("paraSignFileForm", fileForm);
        // These are the same service type constants that UploadTokenService switches on to pick
        // the service that hands out slots.
        eventRequest.getSubmitData().put("paraServiceType", getExpandBusinessContext().isModify()
                ? SebConstants.EVIDENCE_SERVICE_TYPE : SebConstants.REGISTER_SERVICE_TYPE);
        eventRequest.submit();
    }

    public void onUploadSuccess(MicroAttachmentItem attachmentItem) {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        String photoType = attachmentItem.getMicroAttachmentType();
        // A second upload of the same type replaces the first entry; CheckLivenessCallbackImpl
        // looks up "01" in this map.
        expandBusinessContext.getSuccessPhotoMap().put(photoType, attachmentItem);

        // A cell for the returned type must already be in the map, or the next line throws.
        CredentialPhotoModel model = expandBusinessContext.getCredentialPhotoMap().get(photoType);
        model.setMicroAttachmentItem(attachmentItem);
        model.setStatus(CredentialPhotoModel.PhotoStatus.success);
        if (isPageActive()) {
            getPage().notifyDataChanged();
        }
    }

    public void onUploadFailed(String photoType, String reason) {
        // The error status does not count as uploaded, so a cell of demand degree "1" must be
        // uploaded again before Next passes.
        getExpandBusinessContext().getCredentialPhotoMap().get(photoType).setStatus(CredentialPhotoModel.PhotoStatus.error);
        if (isPageActive()) {
            getPage().notifyDataChanged();
            getPage().showCenterToast(reason);
        }
    }

    public void submitApplyPartyInfo() {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        List<MicroAttachmentItem> microAttachmentItems = new ArrayList<MicroAttachmentItem>();
        // Cells are checked in the map's order, and the first blocking cell decides the prompt.
        // For example, a "2" cell still in prepare does not block, while a "1" cell in pass,
        // accepted by an earlier review, counts as uploaded.
        for (CredentialPhotoModel model : expandBusinessContext.getCredentialPhotoMap().values()) {
            if (model.getStatus() == CredentialPhotoModel.PhotoStatus.progress) {
                getPage().showPromptMsg("照片正在上传，请稍候");
                return;
            }
            boolean uploaded = model.getStatus() == CredentialPhotoModel.PhotoStatus.success
                    || model.getStatus() == CredentialPhotoModel.PhotoStatus.pass;
            if ("1".equals(model.getDemandDegree()) && !uploaded) {
                getPage().showPromptMsg("请先上传全部所需的照片");
                return;
            }
            // Items from optional cells are sent as well; cells that have no item are left out.
            if (model.getMicroAttachmentItem() != null) {
                microAttachmentItems.add(model.getMicroAttachmentItem());
            }
        }

        if (expandBusinessContext.isModify()) {
            // The request first takes the properties it shares with the context; then its
            // attachment list is replaced with the items collected above.
            ApplyPartyRequest applyPartyRequest = BeanUtils.copyProperties(ApplyPartyRequest.class, expandBusinessContext);
            applyPartyRequest.setMicroAttachmentItems(microAttachmentItems);

            EventRequest eventRequest = generateSubmitRequest();
            eventRequest.open("/seb/requestEvidence.action", "submitPartyApplyInfo", EventRequest.Pattern.async);
            eventRequest.callBack(new RequestEvidenceCallbackImpl(getPage()));
            eventRequest.getSubmitData().put("paraPatyApplyRequest", applyPartyRequest);
            eventRequest.submit();
            // The dialog is shown after submitting; onApplyParty closes it.
            ProcessDialogUtil.showSafeDialog(getPage());
        } else if (!expandBusinessContext.getHasRegisterCampany()
                && StringUtil.isNotBlank(expandBusinessContext.getCertificationPlaceAddress())
                && StringUtil.isNotBlank(expandBusinessContext.getCertificationCityCode())) {
            // Example: with no registered company and both a certification address and a city code
            // present, the business location is not the company, and the flow skips to the
            // settlement account.
            expandBusinessContext.setIsCompanyLocation(false);
            getPage().goSelectAccount();
        } else {
            expandBusinessContext.setIsCompanyLocation(true);
            getPage().goRegisterCompany();
        }
    }

    public void onApplyParty(ApplyPartyResponse applyPartyResponse) {
        // The dialog is closed before the activity check, so it also goes when the page has been
        // left.
        ProcessDialogUtil.closeDialog();
        if (!isPageActive()) {
            return;
        }
        if (applyPartyResponse.isSuccess()) {
            // The party info is refreshed before the result page opens.
            SebUtil.refreshPartyInfo(getPage());
            getPage().goRealNameResult();
        } else {
            getPage().showPromptMsg("提交失败，请稍后再试");
        }
    }
}

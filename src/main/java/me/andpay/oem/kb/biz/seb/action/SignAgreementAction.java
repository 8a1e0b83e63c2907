/*
 * Handles three requests for retroactively signing an acquiring agreement: getting an attachment
 * item from the agreement service, uploading a signature picture for an item, and submitting an
 * item back to the service. Each handler reports its outcome only through the
 * SignAgreementCallback taken from the request's handler. Any Throwable is turned into a message
 * and sent as either a network error or a server error, then passed to the exception collector.
 */
package me.andpay.oem.kb.biz.seb.action;

import android.app.Application;

import com.google.inject.Inject;

import java.io.File;

import me.andpay.ac.term.api.cif.AgreementService;
import me.andpay.oem.kb.biz.seb.callback.SignAgreementCallback;
import me.andpay.oem.kb.biz.seb.form.UploadFileForm;
import me.andpay.oem.kb.common.service.UpLoadFileService;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain= SignAgreementAction.DOMAIN_NAME)
public class SignAgreementAction extends MultiAction {

    public static final String DOMAIN_NAME = "/seb/signAgreement.action";

    /**
     * These three constants match the names of the handler methods below.
     */
    public static final String RETROACTIVE_SIGN_AGREEMENT = "retroactiveSignAgreement";

    public static final String UPLOAD_SIGN_PICTURE = "uploadSignPicture";

    public static final String UPLOAD_SIGN_ATTACHMENT = "uploadSignAttachment";

    /**
     * Request key for the AttachmentItem that both upload handlers read.
     */
    public static final String PARA_ATTACHMENT_ITEM = "paraAttachmentItem";

    /**
     * Request key for the UploadFileForm whose file URI points to the local signature picture.
     */
    public static final String PARA_PICTURE_FILE_FORM = "paraPictureFileForm";

    private AgreementService agreementService;

    @Inject
    private Application application;

    @Inject
    private UpLoadFileService upLoadFileService;

    public ModelAndView retroactiveSignAgreement(ActionRequest request) {
        // This cast runs outside the try, so a handler that is not a SignAgreementCallback throws
        // ClassCastException before any service call.
        SignAgreementCallback signAgreementCallback = (SignAgreementCallback)request.getHandler();
        try {
            AttachmentItem attachmentItem = agreementService.applyAcqAgreementSignUpload();
            signAgreementCallback.getAttachmentItem(attachmentItem);
        } catch (Throwable throwable) {
            // The message is built once so that either branch sends the same text; isNetworkError
            // then picks which callback method gets it.
            String errorMsg = ErrorMsgUtil.parseError(application, throwable);
            if( ErrorMsgUtil.isNetworkError(throwable) ){
                signAgreementCallback.networkError(errorMsg);
            } else {
                signAgreementCallback.serverError(errorMsg);
            }

            // The exception is collected only after the callback has been told, so the UI is
            // notified even if collection fails.
            ExceptionCollectorManager.getInstance().collectException(throwable ,request);
        }

        // The result reaches the caller only through the callback, and null means no view is
        // returned.
        return null;
    }

    public ModelAndView uploadSignPicture(ActionRequest request) {
        AttachmentItem attachmentItem = (AttachmentItem)request.getParameterValue(PARA_ATTACHMENT_ITEM);
        UploadFileForm form = (UploadFileForm)request.getParameterValue(PARA_PICTURE_FILE_FORM);
        SignAgreementCallback signAgreementCallback = (SignAgreementCallback)request.getHandler();

        try {
            // A missing form fails here inside the try and is reported as an error. A false upload
            // result is passed on as uploadPicture(false) rather than as an error.
            boolean isSuccess = upLoadFileService.syncStartUpload(attachmentItem, new File(form.getFileUri()));
            signAgreementCallback.uploadPicture(isSuccess);
        } catch (Throwable e) {
            String errorMsg = ErrorMsgUtil.parseError(application ,e);
            if( ErrorMsgUtil.isNetworkError(e) ){
                signAgreementCallback.networkError(errorMsg);
            } else {
                signAgreementCallback.serverError(errorMsg);
            }

            ExceptionCollectorManager.getInstance().collectException(e ,request);

        }
        return null;
    }

    public ModelAndView uploadSignAttachment(ActionRequest request) {
        AttachmentItem attachmentItem = (AttachmentItem)request.getParameterValue(PARA_ATTACHMENT_ITEM);
        SignAgreementCallback signAgreementCallback = (SignAgreementCallback)request.getHandler();

        try {
            agreementService.updateAcqAgreementSign(attachmentItem);
            // Success is signalled only if the update returned without throwing.
            signAgreementCallback.uploadAttachmentItemSuccess();
        } catch (Throwable throwable) {
            String errorMsg = ErrorMsgUtil.parseError(application ,throwable);
            if( ErrorMsgUtil.isNetworkError(throwable) ){
                signAgreementCallback.networkError(errorMsg);
            } else {
                signAgreementCallback.serverError(errorMsg);
            }

            ExceptionCollectorManager.getInstance().collectException(throwable ,request);

        }
        return null;
    }
}

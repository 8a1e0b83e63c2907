/*
 * Both public methods follow one path on the calling thread: they take the ScanIDCardCallback from
 * the request's handler, copy the "arg" attachment into a fresh item, call one remote service, and
 * report the outcome through a success, refusal or error callback. Each caught exception is also
 * handed to ExceptionCollectorManager together with the request. The returned ModelAndView is
 * always empty, and the two methods share no state beyond the injected application.
 */
package me.andpay.oem.kb.biz.scan.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.info.idcard.IdCardScanResponse;
import me.andpay.ac.term.api.info.idcard.IdCardScanService;
import me.andpay.ac.term.api.nglcs.service.basicInfo.BasicInfoService;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackRequest;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackResponse;
import me.andpay.oem.kb.biz.scan.callback.ScanIDCardCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.AttachmentItem;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

/**
 * Has the server read an uploaded ID card photo (parameter "arg", the photo's attachment item): the
 * front for the holder's name and number, the back for its validity. The request's handler, a
 * ScanIDCardCallback, gets the answer. A refusal of the server comes with its message; a lost
 * network or a server fault goes to the server-error callbacks.
 */
@ActionMapping(domain = ScanIDCardAction.DOMAIN_NAME)
public class ScanIDCardAction extends MultiAction {

    public static final String DOMAIN_NAME = "/biz/ScanIDCardAction.action";

    public static final String SEND_ID_CARD = "sendIdCard";

    public static final String VERIFY_ID_CARD_BACK = "verifyIdCardBack";

    public static final String PARA_ARG = "arg";

    private IdCardScanService idCardScanService;

    private BasicInfoService basicInfoService;

    @Inject
    private Application application;

    public ModelAndView sendIdCard(ActionRequest request) {
        ScanIDCardCallback callback = (ScanIDCardCallback) request.getHandler();
        // The copy is made before the try, so a missing "arg" (a null item) throws out of the
        // method and no callback is called.
        AttachmentItem idCardFile = toAttachmentItem((AttachmentItem) request.getParameterValue(PARA_ARG));
        try {
            // The success callback runs inside the try, so anything it throws lands in the catches
            // below and the handler then also gets a failure or error call.
            IdCardScanResponse response = idCardScanService.scanIdCard(idCardFile);
            callback.getIdCardInfoSuccess(response);
        } catch (AppBizException e) {
            callback.getIdCardInfoFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable ex) {
            // Any other throwable is turned into a readable message by ErrorMsgUtil, using the
            // application context.
            callback.scanServerError(ErrorMsgUtil.parseError(application, ex));
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return new ModelAndView();
    }

    public ModelAndView verifyIdCardBack(ActionRequest request) {
        ScanIDCardCallback callback = (ScanIDCardCallback) request.getHandler();
        VerifyIdCardBackRequest verifyRequest = new VerifyIdCardBackRequest();
        // As in sendIdCard, the copy is made outside the try, and only the copied type and id
        // reach the server, as the request's fileSrvId.
        verifyRequest.setFileSrvId(toAttachmentItem((AttachmentItem) request.getParameterValue(PARA_ARG)));
        try {
            VerifyIdCardBackResponse response = basicInfoService.verifyIdCardBack(verifyRequest);
            callback.verifyIdCardBackSuccess(response);
        } catch (AppBizException e) {
            callback.verifyIdCardBackFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable ex) {
            callback.verifyIdCardBackServerError(ErrorMsgUtil.parseError(application, ex));
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return new ModelAndView();
    }

    /**
     * The file's place in the file service, as a plain AttachmentItem for the server.
     */
    private AttachmentItem toAttachmentItem(AttachmentItem item) {
        // Only the attachment type and the id under that type are copied, so no other property of
        // the incoming item is sent. The incoming item must not be null.
        AttachmentItem attachmentItem = new AttachmentItem();
        attachmentItem.setAttachmentType(item.getAttachmentType());
        attachmentItem.setIdUnderType(item.getIdUnderType());
        return attachmentItem;
    }
}

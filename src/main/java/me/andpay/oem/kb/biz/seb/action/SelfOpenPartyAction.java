/*
 * Framework action behind self-service party onboarding: sending and checking verification codes,
 * state lookup, invitations, real-name authentication, password initialisation, liveness and
 * photo-wall data, and quick certification. The work is split between PartySelfApplyService and
 * PartyRealAuthService. Callback-style handlers cast the request's handler to a flow-specific
 * callback, pass it the service result and return null. On any Throwable they parse an error
 * message, route it to networkError, serverSystemError or getFailed, and collect the exception.
 * The liveness and photo-wall handlers instead return a ModelAndView holding the result under a
 * RES_ key and catch nothing, so service exceptions leave the method.
 */
package me.andpay.oem.kb.biz.seb.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.List;

import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.FaceDetectionParas;
import me.andpay.ac.term.api.open.InitPasswordRequest;
import me.andpay.ac.term.api.open.InvitationAcceptionReq;
import me.andpay.ac.term.api.open.LivenessCheckRequest;
import me.andpay.ac.term.api.open.LivenessCheckResponse;
import me.andpay.ac.term.api.open.PartyRealAuthService;
import me.andpay.ac.term.api.open.PartySelfApplyService;
import me.andpay.ac.term.api.open.PartySelfAuthRequest;
import me.andpay.ac.term.api.open.PartySelfAuthResponse;
import me.andpay.ac.term.api.open.PartySelfInvitation;
import me.andpay.ac.term.api.open.PhotoWallRequest;
import me.andpay.ac.term.api.open.PicFrame;
import me.andpay.ac.term.api.open.QuickCertResp;
import me.andpay.ac.term.api.open.ValidationResult;
import me.andpay.oem.kb.biz.seb.callback.GetQuickCertCallback;
import me.andpay.oem.kb.biz.seb.callback.InvitationInfoCallback;
import me.andpay.oem.kb.biz.seb.callback.SelfOpenPartyCallback;
import me.andpay.oem.kb.biz.seb.callback.SelfOpenUtilCallback;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.BeanUtils;
import me.andpay.timobileframework.util.LogUtil;

@ActionMapping(domain = SelfOpenPartyAction.DOMAIN_NAME)
public class SelfOpenPartyAction extends MultiAction {
    public static final String DOMAIN_NAME = "/seb/selfOpenParty.action";

    /**
     * Sub-action names such as this one equal the names of this class's handler methods. PARA_
     * constants are request parameter keys and RES_ constants are ModelAndView keys.
     */
    public static final String GET_VERIFICATION_CODE = "getVerificationCode";

    public static final String VERIFY_VERIFICATION_CODE = "verifyVerificationCode";

    public static final String GET_USER_STATE_INFO = "getUserStateInfo";

    public static final String GET_USER_STATE = "getUserState";

    public static final String GET_INVITATION_INFO = "getInvitationInfo";

    public static final String APPLY_PARTY = "applyParty";

    public static final String INITIAL_PASSWORD = "initialPassword";

    public static final String PARA_USER_NAME = "paraUserName";

    public static final String PARA_VERIFICATION_CODE = "paraVerificationCode";

    public static final String PARA_APPLY_PARTY_REQUEST = "paraApplyPartyRequest";

    public static final String PARA_INIT_PASSWORD_REQUEST = "paraInitPasswordRequest";

    public static final String PARA_APPLY_INVITATION_ID_REQUEST = "paraApplyInvitationIdRequest";

    public static final String UPDATE_INVITATION = "updateInvitation";

    public static final String PARA_NEXT_STEP_REQUEST = "paraNextStepRequest";

    public static final String GET_LIVENESS_PARAM = "getLivenessParam";
    public static final String CHECK_LIVENESS = "checkLiveness";
    public static final String PARA_LIVENESS_CHECK = "paraLivenessCheck";
    /**
     * RES_LIVENESS_PARA_NEXT serves two roles: getLivenessParam reads it as an incoming parameter
     * key and also uses it as the model key for the same value.
     */
    public static final String RES_LIVENESS_PARA = "resLivenessPara";
    public static final String RES_LIVENESS_CHECK = "resLivenessCheck";
    public static final String RES_LIVENESS_PARA_NEXT = "resLivenessParaNext";
    public static final String GET_PHOTO_WALL = "getPhotoWall";
    public static final String PARA_PHOTO_WALL = "paraPhotoWall";
    public static final String RES_PHOTO_WALL = "resPhotoWall";

    public static final String GET_QUICK_CERT = "getQuickCert";

    public static final String CONFIRM_QUICK_CERT = "confirmQuickCert";



    @Inject
    private Application application;

    /**
     * Service used here for verification codes, onboarding status, password initialisation and
     * invitation updates.
     */
    private PartySelfApplyService partySelfApplyService;

    /**
     * Service used here for invitations, real-name authentication, liveness, photo wall and quick
     * certification.
     */
    private PartyRealAuthService partyRealAuthService;

    public ModelAndView getVerificationCode(ActionRequest actionRequest) {

        String userName = (String) actionRequest.getParameterValue(PARA_USER_NAME);

        // The request's handler must implement SelfOpenPartyCallback; a wrong type fails this cast
        // before the try block.
        SelfOpenPartyCallback selfOpenPartyCallback = (SelfOpenPartyCallback) actionRequest.getHandler();

        try {
            // The service's boolean result goes to the callback as is, without interpretation
            // here.
            boolean res = this.partySelfApplyService.sendVerificationCode(userName);
            selfOpenPartyCallback.getVerificationCode(res);
        } catch (Throwable t) {
            // Shared error pattern: the message is parsed once, sent to exactly one of
            // networkError or serverSystemError, and then the throwable is recorded together with
            // the request.
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenPartyCallback.networkError(errMsg);
            } else {
                selfOpenPartyCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        // Returns null because results travel through the callback rather than a view.
        return null;
    }

    public ModelAndView verifyVerificationCode(ActionRequest actionRequest) {

        String verificationCode = (String) actionRequest.getParameterValue(PARA_VERIFICATION_CODE);

        SelfOpenPartyCallback selfOpenPartyCallback = (SelfOpenPartyCallback) actionRequest.getHandler();

        try {
            // Only the entered code is sent; the user name is not part of this call.
            boolean res = this.partySelfApplyService.validateVerificationCode(verificationCode);
            selfOpenPartyCallback.verifyVerificationCode(res);
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenPartyCallback.networkError(errMsg);
            } else {
                selfOpenPartyCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView getUserStateInfo(ActionRequest actionRequest) {

        SelfOpenPartyCallback selfOpenPartyCallback = (SelfOpenPartyCallback) actionRequest.getHandler();

        try {
            ValidationResult res = this.partySelfApplyService.selfApplyOpenParty();
            // A second call, asking whether the initial password is already set, happens only when
            // the next step is "10". For every other step the callback gets false without that
            // call.
            if("10".equals(res.getNextStep())) {
                boolean hasInitialed = this.partySelfApplyService.applyInitPassword();
                selfOpenPartyCallback.getUserStateInfo(res, hasInitialed);
            } else {
                selfOpenPartyCallback.getUserStateInfo(res, false);
            }
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenPartyCallback.networkError(errMsg);
            } else {
                selfOpenPartyCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView getUserState(ActionRequest actionRequest) {

        SelfOpenPartyCallback selfOpenPartyCallback = (SelfOpenPartyCallback) actionRequest.getHandler();

        try {
            String res = this.partySelfApplyService.applyOpenParty();
            // 将服务端返回的状态码映射为本地进度值，未识别的状态码为4
            int state = 4;
            // Mapping traced: "00" gives 1, "04" gives 2, "03" gives 3, and "01" gives 5 or 6
            // depending on a second call. Any other code, such as "02", stays 4. A null status
            // would throw inside the try and be reported as an error.
            if(res.equals("00")) {
                state = 1;

            } else if(res.equals("01")) {
                // For "01", the initial-password check picks 5 when it returns true and 6
                // otherwise.
                boolean hasInitialed = this.partySelfApplyService.applyInitPassword();

                if(hasInitialed) {
                    state = 5;
                } else {
                    state = 6;
                }
            } else if(res.equals("03")) {
                state = 3;
            } else if(res.equals("04")) {
                state = 2;
            }
            selfOpenPartyCallback.getUserState(state);
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenPartyCallback.networkError(errMsg);
            } else {
                selfOpenPartyCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView getInvitationInfo(ActionRequest actionRequest) {

        InvitationInfoCallback invitationInfoCallback = (InvitationInfoCallback) actionRequest.getHandler();

        try {
            List<PartySelfInvitation> invitationList = this.partyRealAuthService.getPartySelfInvitation();
            // The invitation list is handed to the callback unchanged, without filtering.
            invitationInfoCallback.getInvitationInfoSuccess(invitationList);
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                invitationInfoCallback.networkError(errMsg);
            } else {
                invitationInfoCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }
        return null;
    }

    public ModelAndView applyParty(ActionRequest actionRequest) {

        PartySelfAuthRequest applyPartyRequest = (PartySelfAuthRequest) actionRequest.getParameterValue(PARA_APPLY_PARTY_REQUEST);
        // Before the call, string properties are trimmed, the T0 settle flag is cleared when
        // openD0 is set, and the install channel from AppUtil is stamped in. All three steps run
        // outside the try, so a missing request parameter fails before any callback.
        BeanUtils.trimStringProperties(applyPartyRequest);
        if(applyPartyRequest.isOpenD0()) {//T0绑卡清算标志位
            applyPartyRequest.setT0SettleFlag(false);
        }
        applyPartyRequest.setInstallChannel(AppUtil.getChannel(application));
        //设置渠道号

        SelfOpenPartyCallback selfOpenPartyCallback = (SelfOpenPartyCallback) actionRequest.getHandler();

        try {
            // The authentication response is forwarded to applyPartySuccess without being
            // inspected here.
            PartySelfAuthResponse applyPartyResponse = this.partyRealAuthService.realNameAuthenticate(applyPartyRequest);
            selfOpenPartyCallback.applyPartySuccess(applyPartyResponse);
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenPartyCallback.networkError(errMsg);
            } else {
                selfOpenPartyCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView updateInvitation(ActionRequest actionRequest) {

        // Reads the same PARA_APPLY_PARTY_REQUEST key as applyParty but casts the value to
        // ApplyPartyRequest, so callers of this handler must store that type there.
        ApplyPartyRequest applyPartyRequest = (ApplyPartyRequest) actionRequest.getParameterValue(PARA_APPLY_PARTY_REQUEST);
        Long applyInvitationId = (Long) actionRequest.getParameterValue(PARA_APPLY_INVITATION_ID_REQUEST);

        BeanUtils.trimStringProperties(applyPartyRequest);

        SelfOpenUtilCallback selfOpenUtilCallback = (SelfOpenUtilCallback) actionRequest.getHandler();

        try {
            // The trimmed request is serialised to pretty-printed JSON with Jackson and sent as
            // the invitation's extended attributes, together with the invitation id.
            String applyPartyJson = JacksonSerializer.newPrettySerializer().serializeAsString(applyPartyRequest);

            InvitationAcceptionReq invitationAcceptionReq = new InvitationAcceptionReq();
            invitationAcceptionReq.setInvitationId(applyInvitationId);
            invitationAcceptionReq.setExtAttrs(applyPartyJson);

            this.partySelfApplyService.updateInvitation(invitationAcceptionReq);

            // No service result is used here, so success is reported with a locally built response
            // whose success flag is set. Reaching this line only means updateInvitation did not
            // throw.
            ApplyPartyResponse applyPartyResponse = new ApplyPartyResponse();
            applyPartyResponse.setSuccess(true);
            selfOpenUtilCallback.updateInvitationSuccess(applyPartyResponse);
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenUtilCallback.networkError(errMsg);
            } else {
                selfOpenUtilCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView initialPassword(ActionRequest actionRequest) {
        InitPasswordRequest initPasswordRequest = (InitPasswordRequest) actionRequest.getParameterValue(PARA_INIT_PASSWORD_REQUEST);

        SelfOpenPartyCallback selfOpenPartyCallback = (SelfOpenPartyCallback) actionRequest.getHandler();

        try {
            String resultStr = this.partySelfApplyService.setInitPassword(initPasswordRequest);
            // The service's result string goes to initialPasswordSuccess unchanged.
            selfOpenPartyCallback.initialPasswordSuccess(resultStr);
        } catch (Throwable t) {
            String errMsg = ErrorMsgUtil.parseError(application, t);
            if(ErrorMsgUtil.isNetworkError(t)) {
                selfOpenPartyCallback.networkError(errMsg);
            } else {
                selfOpenPartyCallback.serverSystemError(errMsg);
            }
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView getLivenessParam(ActionRequest actionRequest) {

        // The next-step value is read here and returned unchanged beside the liveness parameters.
        String paraNextStep = (String) actionRequest.getParameterValue(RES_LIVENESS_PARA_NEXT);
        FaceDetectionParas resPar = this.partyRealAuthService.getLivenessCheckParas();
        // Logs the liveness channel number at error level under a fixed tag; resPar must be
        // non-null for this line.
        LogUtil.e("tag", "liveness channel:" + resPar.getChannelNo());

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.addModelValue(RES_LIVENESS_PARA, resPar);
        modelAndView.addModelValue(RES_LIVENESS_PARA_NEXT, paraNextStep);

        return modelAndView;
    }

    public ModelAndView checkLiveness(ActionRequest actionRequest) {

        LivenessCheckRequest paraLiveness = (LivenessCheckRequest) actionRequest.getParameterValue(PARA_LIVENESS_CHECK);
        // The check result goes into the model under RES_LIVENESS_CHECK; service exceptions
        // propagate to whatever invoked this handler.
        LivenessCheckResponse resLiveness = this.partyRealAuthService.livenessCheck(paraLiveness);

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.addModelValue(RES_LIVENESS_CHECK, resLiveness);

        return modelAndView;
    }

    public ModelAndView getPhotoWall(ActionRequest actionRequest) {

        PhotoWallRequest paraPhotoWall = (PhotoWallRequest) actionRequest.getParameterValue(PARA_PHOTO_WALL);
        // Picture frames for the given photo-wall request are returned under RES_PHOTO_WALL.
        List<PicFrame> pics = this.partyRealAuthService.getPhotoWall(paraPhotoWall);

        ModelAndView modelAndView = new ModelAndView();
        modelAndView.addModelValue(RES_PHOTO_WALL, pics);

        return modelAndView;
    }

    public ModelAndView getQuickCert(ActionRequest actionRequest) {

        GetQuickCertCallback cb = (GetQuickCertCallback) actionRequest.getHandler();

        try{
            QuickCertResp res = this.partyRealAuthService.canQuickCert();
            cb.getSuccess(res);
        }catch (AppBizException e){
            cb.getFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }catch (Throwable t){
            String errMsg = ErrorMsgUtil.parseError(application, t);
            cb.getFailed(errMsg);
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

    public ModelAndView confirmQuickCert(ActionRequest actionRequest) {

        GetQuickCertCallback cb = (GetQuickCertCallback) actionRequest.getHandler();

        try{
            // Performs quick certification and reports through the same getSuccess and getFailed
            // methods as getQuickCert, with identical error handling.
            QuickCertResp res = this.partyRealAuthService.quickCert();
            cb.getSuccess(res);
        }catch (AppBizException e){
            cb.getFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, actionRequest);
        }catch (Throwable t){
            String errMsg = ErrorMsgUtil.parseError(application, t);
            cb.getFailed(errMsg);
            ExceptionCollectorManager.getInstance().collectException(t, actionRequest);
        }

        return null;
    }

}

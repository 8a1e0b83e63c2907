package me.andpay.oem.kb.common.webview;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ac.term.api.xds.zmxy.DecryptParamRequest;
import me.andpay.ac.term.api.xds.zmxy.QueryScoreRequest;
import me.andpay.ac.term.api.xds.zmxy.ZMXYResponse;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.loan.action.ZmxyAction;
import me.andpay.oem.kb.biz.loan.callback.GenerateParamsCallback;
import me.andpay.oem.kb.biz.loan.callback.QueryScoreCallback;
import me.andpay.oem.kb.common.util.PermissionUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.common.webview.action.ContactsUploadAction;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Native work WebViewActivity does for its page: the Zhima credit score (authorisation, then the
 * score query) and the upload of the phone's contacts.
 */
public class WebViewPresenter extends BasePresenter<WebViewActivity> {

    /**
     * Asks the server whether the user has authorised the query. If so the score is queried at
     * once; otherwise the page asks the user to authorise first.
     */
    public void queryZhimaScore() {
        EventRequest request = generateSubmitRequest();
        request.open(ZmxyAction.DOMAIN_NAME, ZmxyAction.GENETATE_PARAMS, EventRequest.Pattern.async);
        request.callBack(new ZhimaGenerateParamsCallbackImpl());

        Map<String, Object> submitData = new HashMap<>();
        submitData.put("partySettleInfo", getPage().getAppContext().getAttribute("partySettleInfo"));
        request.submit(submitData);
        ProcessDialogUtil.showDialog(getPage(), "正在查询芝麻信用");
    }

    /**
     * Queries the score of the user whose settle info ZmxyAction left in the app context.
     *
     * @param authParams the signed authorisation the user gave ("params", "sign"), which the
     *                   server checks first; null when the user had authorised before
     */
    public void queryScore(Map<String, String> authParams) {
        PartySettleInfo partySettleInfo = (PartySettleInfo) getPage().getAppContext().getAttribute("partySettleInfo");

        DecryptParamRequest decryptParamRequest = new DecryptParamRequest();
        decryptParamRequest.setName(partySettleInfo.getCertName());
        decryptParamRequest.setCertNo(partySettleInfo.getCertNo());

        QueryScoreRequest queryScoreRequest = new QueryScoreRequest();
        queryScoreRequest.setName(partySettleInfo.getCertName());
        queryScoreRequest.setCertNo(partySettleInfo.getCertNo());
        queryScoreRequest.setCertType("01");

        Map<String, Object> submitData = new HashMap<>();
        if (authParams == null) {
            submitData.put("isDecrypted", "true");
        } else {
            decryptParamRequest.setParams(authParams.get("params"));
            decryptParamRequest.setSign(authParams.get("sign"));
        }
        submitData.put("decryptParamRequest", decryptParamRequest);
        submitData.put("queryScoreRequest", queryScoreRequest);

        EventRequest request = generateSubmitRequest();
        request.open(ZmxyAction.DOMAIN_NAME, ZmxyAction.QUERY_SCORE, EventRequest.Pattern.async);
        request.callBack(new ZhimaQueryScoreCallbackImpl());
        request.submit(submitData);
        ProcessDialogUtil.showDialog(getPage(), "正在查询芝麻信用分");
    }

    /**
     * Uploads the phone's contacts in the background; does nothing without the contacts
     * permission.
     */
    public void uploadContacts() {
        if (!PermissionUtil.selfPermissionGranted(getPage(), Manifest.permission.READ_CONTACTS)) {
            return;
        }
        EventRequest request = generateSubmitRequest();
        request.open(ContactsUploadAction.DOMAIN_NAME, ContactsUploadAction.UPLOAD_CONTACTS, EventRequest.Pattern.async);
        request.submit();
    }

    /**
     * Answers that arrive after the page is gone are dropped.
     */
    @CallBackHandler
    public class ZhimaGenerateParamsCallbackImpl implements GenerateParamsCallback {

        @Override
        public void generateSuccess(Map<String, String> params) {
            ProcessDialogUtil.closeDialog();
            if (isPageActive()) {
                getPage().askZhimaAuthorization(params);
            }
        }

        @Override
        public void generateFailed(String errorMsg) {
            ProcessDialogUtil.closeDialog();
            if (isPageActive()) {
                getPage().zhimaFailed(false, errorMsg);
            }
        }

        @Override
        public void hasAuthed() {
            if (isPageActive()) {
                queryScore(null);
            } else {
                ProcessDialogUtil.closeDialog();
            }
        }
    }

    @CallBackHandler
    public class ZhimaQueryScoreCallbackImpl implements QueryScoreCallback {

        @Override
        public void querySuccess(ZMXYResponse zmxyResponse) {
            ProcessDialogUtil.closeDialog();
            if (isPageActive()) {
                getPage().zhimaScoreReceived(zmxyResponse.getScore());
            }
        }

        @Override
        public void queryFailed(String errorMsg) {
            ProcessDialogUtil.closeDialog();
            if (isPageActive()) {
                getPage().zhimaFailed(true, errorMsg);
            }
        }
    }
}

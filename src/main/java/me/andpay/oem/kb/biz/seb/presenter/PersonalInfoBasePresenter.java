package me.andpay.oem.kb.biz.seb.presenter;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.callback.impl.SelfOpenUtilCallbackImpl;
import me.andpay.oem.kb.biz.seb.constant.SebConstants;
import me.andpay.oem.kb.biz.seb.databind.RegisterPersonalForm;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * Base of the presenters of the personal info page and the liveness result page: both keep the
 * person's name and ID number, have them checked and open the photo wall. The page must answer
 * onVerifyIdCardNoResult through its presenter (SelfOpenUtilCallbackImpl).
 *
 * @param <P> the page
 */
public class PersonalInfoBasePresenter<P extends TiCompatActivity> extends SebBasePresenter<P> {

    /**
     * Keeps the name and ID number in the flow's context and in the real-name draft.
     */
    public void savePersonalInfo(RegisterPersonalForm form) {
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        expandBusinessContext.setPersonName(form.getPersonName());
        expandBusinessContext.setCertNo(form.getCertNo());

        RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(getPage());
        realNameInfoModel.setPersonName(form.getPersonName());
        realNameInfoModel.setCertNoSource(form.getCertNo());
        SebUtil.saveRealNameInfo(getPage(), realNameInfoModel);
    }

    /**
     * Asks which photos are still needed, then opens the photo wall (GetPhotoWallCallbackImpl).
     */
    public void getPhotoWall() {
        ProcessDialogUtil.showDialog(getPage(), "正在加载...");
        SebUtil.getPhotoWall(getPage(), SebUtil.generatePhotoWallRequest(getExpandBusinessContext()));
    }

    /**
     * Asks the server whether the name and the ID number belong together.
     */
    protected void verifyIdCardNo(String personName, String certNo) {
        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/seb/selfOpenUtil.action", "verifyIdCardNo", EventRequest.Pattern.async);
        eventRequest.callBack(new SelfOpenUtilCallbackImpl(getPage()));
        eventRequest.getSubmitData().put("paraServiceType", SebConstants.REGISTER_SERVICE_TYPE);
        eventRequest.getSubmitData().put("paraIdCardName", personName);
        eventRequest.getSubmitData().put("paraIdCardNumber", certNo);
        eventRequest.submit();
    }
}

package me.andpay.oem.kb.common.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.info.AppVersionService;
import me.andpay.oem.kb.common.update.UpdateAppInfo;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.BeanUtils;

/**
 * The update check of UpdateManager: the newest version the server publishes for this app, as an
 * UpdateAppInfo under "key_update_app_info", or no value when none is published. Whether it is
 * newer than the installed one is for the caller to decide. A failure reaches the caller's
 * processThrowable.
 */
@ActionMapping(domain = UpdateAction.DOMAIN_NAME)
public class UpdateAction extends MultiAction {

    public static final String DOMAIN_NAME = "/common/update.action";

    private AppVersionService appVersionService;

    @Inject
    private Application application;

    public ModelAndView checkUpdate(ActionRequest request) {
        ModelAndView mv = new ModelAndView();
        mv.addModelValue("key_update_app_info", BeanUtils.copyProperties(UpdateAppInfo.class,
                appVersionService.getLatestAppVersion(AppUtil.getAppCode(application))));
        return mv;
    }
}

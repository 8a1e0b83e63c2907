/*
 * Fetches a list of page display settings for a QueryPageDisplayConfigReq supplied as a request
 * parameter. The app's login state picks one of two service calls, and the list that comes back is
 * handed to a PageDisplayConfigCallback. Any error becomes a readable message through
 * ErrorMsgUtil, goes to queryFailed and is passed to the exception collector.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.List;

import me.andpay.ac.term.api.accs.PageDisplayConfigTermService;
import me.andpay.ac.term.api.accs.model.PageDisplayConfig;
import me.andpay.ac.term.api.accs.model.QueryPageDisplayConfigReq;
import me.andpay.oem.kb.biz.scm.callback.PageDisplayConfigCallback;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = PageDisplayConfigAction.DOMAIN_NAME)
public class PageDisplayConfigAction extends MultiAction{

    public static final String DOMAIN_NAME = "/scm/pageDisplayConfig.action";

    public static final String QUERY_PAGE_DISPLAY_CONFIG = "queryPageDisplayConfig";

    public static final String QUERY_PAGE_DISPLAY_PARAMS = "queryPageDisplayParams";

    private PageDisplayConfigTermService pageDisPlayConfigService;

    @Inject
    private AppStateRepository appStateRepository;

    @Inject
    private Application application;

    public ModelAndView queryPageDisplayConfig(ActionRequest request){
        PageDisplayConfigCallback callback = (PageDisplayConfigCallback) request.getHandler();
        // The request object is passed to the service unchanged; no fields are checked or filled
        // in here.
        QueryPageDisplayConfigReq queryPageDisplayConfigReq =
                (QueryPageDisplayConfigReq) request.getParameterValue(QUERY_PAGE_DISPLAY_PARAMS);
        try {
            List<PageDisplayConfig> pageDisplayConfigs = null;
            // The login state is read at call time. The same request object goes to the logged-in
            // call while signed in, and to the no-login call otherwise.
            if(appStateRepository.isLogin()){
                pageDisplayConfigs = pageDisPlayConfigService.queryPageDisplayConfigs(queryPageDisplayConfigReq);
            }else{
                pageDisplayConfigs = pageDisPlayConfigService.queryPageDisplayConfigsNoLogin(queryPageDisplayConfigReq);
            }
            // The list is forwarded exactly as the service returned it, with no filtering or
            // sorting.
            callback.querySuccess(pageDisplayConfigs);
        }
        catch (Throwable ex) {
            String errorMsg = ErrorMsgUtil.parseError(application, ex);
            callback.queryFailed(errorMsg);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }

        return null;
    }
}

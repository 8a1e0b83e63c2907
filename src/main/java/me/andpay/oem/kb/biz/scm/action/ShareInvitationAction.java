/*
 * Fetches share content for an invitation and passes it, or an error message, to the handler
 * carried on the request. The share request comes from a request parameter and goes straight to
 * the share service. Any Exception is turned into a readable message through ErrorMsgUtil using
 * the application from AposContext. An empty ModelAndView is returned whatever the outcome.
 */
package me.andpay.oem.kb.biz.scm.action;

import com.google.inject.Inject;

import me.andpay.ac.term.api.share.AppShareGenRequest;
import me.andpay.ac.term.api.share.AppShareGenResponse;
import me.andpay.ac.term.api.share.AppShareService;
import me.andpay.oem.kb.biz.scm.callback.ShareInvitationCallback;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = ShareInvitationAction.DOMAIN_NAME)
public class ShareInvitationAction extends MultiAction {

	public static final String DOMAIN_NAME = "/biz/shareInvitation.action";

	public static final String GET_SHARE_DATA = "getShareData";

	public static final String SHARE_GEN_REQUEST_EXTRA = "share_gen_request_extra";

	private AppShareService mAppShareService;

	@Inject
	private AposContext aposContext;

	public ModelAndView getShareData(ActionRequest request) {
		AppShareGenRequest appShareGenRequest = (AppShareGenRequest) request.getParameterValue(SHARE_GEN_REQUEST_EXTRA);
		ShareInvitationCallback callback = (ShareInvitationCallback) request
				.getHandler();
		try {
			AppShareGenResponse appShareGenResponse = mAppShareService.getShareData(appShareGenRequest);
			callback.getShareInfoSuccess(appShareGenResponse);
		} catch (Exception e) {
			String errorMsg = ErrorMsgUtil.parseError(aposContext.getApplication(), e);
			callback.getShareInfoFailed(errorMsg);
		}

		return new ModelAndView();
	}

}

/*
 * Serves spread ranking data: each handler makes one remote query and reports through a
 * SpreadRankCallback cast from the request's handler, returning null instead of a view.
 */
package me.andpay.oem.kb.biz.spread.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.extend.SummaryInfo;
import me.andpay.ac.term.api.extend.oem.OemExtendService;
import me.andpay.ac.term.api.mbs.MemberQueryService;
import me.andpay.ac.term.api.mbs.model.MemberInfoVo;
import me.andpay.ac.term.api.mbs.model.ObtainMemberVoRequest;
import me.andpay.oem.kb.biz.spread.callback.SpreadRankCallback;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain= SpreadRankAction.DOMAIN_NAME)
public class SpreadRankAction extends MultiAction {

	public static final String DOMAIN_NAME = "/spread/spreadRank.action";
	public static final String SUMMARY_REFERRER = "summaryReferrer";
	public static final String OBTAIN_MEMBER_RANK = "obtainMemberRank";

	@Inject
	private Application application;

	private OemExtendService oemExtendService;

	private MemberQueryService memberQueryService;

	/**
	 * A null summary triggers no callback. Any Exception goes to getSummaryReferrerFailed as the
	 * exception object, and other Throwables propagate.
	 */
	public ModelAndView summaryReferrer(ActionRequest request) {
		SpreadRankCallback callback = (SpreadRankCallback)request
				.getHandler();
		try {
			SummaryInfo summaryInfo = oemExtendService.summaryReferrer();
			if (summaryInfo != null) {
				callback.getSummaryReferrerSuccess(summaryInfo);
			}
		} catch (Exception e) {
			callback.getSummaryReferrerFailed(e);
		}
		return null;
	}

	/**
	 * Requests the member of type S, as SpreadConfigAction.queryPayResult does. A null result is
	 * ignored without a callback, while any Exception reaches getRankFailed.
	 */
	public ModelAndView obtainMemberRank(ActionRequest request) {
		SpreadRankCallback callback = (SpreadRankCallback)request
				.getHandler();
		ObtainMemberVoRequest obtainMemberVoRequest = new  ObtainMemberVoRequest();
	    obtainMemberVoRequest.setMemberType("S");
		try {
			MemberInfoVo memberInfoVo = memberQueryService.obtainMember(obtainMemberVoRequest);
			if (memberInfoVo != null) {
				callback.getRankSuccess(memberInfoVo);
			}
		} catch (Exception e) {
			callback.getRankFailed(e);
		}
		return null;
	}

}

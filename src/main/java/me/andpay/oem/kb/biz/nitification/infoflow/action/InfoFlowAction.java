/*
 * Two request handlers fetch cards from server services, convert them to FlowInfoCard lists with
 * FlowInfoCardConvertor, and hand them to the request's QueryInfoFlowCallback. Each handler
 * returns null, so the caller gets the result only through onInfoFlowLoaded or
 * onInfoFlowNotAvailable.
 */
package me.andpay.oem.kb.biz.nitification.infoflow.action;

import com.google.inject.Inject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.andpay.ac.term.api.ifs.InfoFlowService;
import me.andpay.ac.term.api.ifs.model.QueryLatestInfoRequest;
import me.andpay.ac.term.api.info.mc.AnnouncementCond;
import me.andpay.ac.term.api.info.mc.AnnouncementService;
import me.andpay.oem.kb.biz.nitification.infoflow.callback.QueryInfoFlowCallback;
import me.andpay.oem.kb.biz.nitification.infoflow.helper.FlowInfoCardConvertor;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * 消息列表: loads the info flow of the logged-in user, or the public announcements for a user who is
 * not logged in. The handler must be a QueryInfoFlowCallback; results go through it only.
 */
@ActionMapping(domain = "/nitification/infoFlow.action")
public class InfoFlowAction extends MultiAction {

    public static final String DOMAIN_NAME = "/nitification/infoFlow.action";
    public static final String QUERY_INFO_FLOW = "queryInfoFlow";
    public static final String QUERY_UNLOGIN_INFO_FLOW = "queryUnLoginInfoFlow";

    private InfoFlowService mInfoFlowService;
    private AnnouncementService mAnnouncementService;

    @Inject
    private TiApplication mTiApplication;

    public ModelAndView queryInfoFlow(ActionRequest request) {
        // The cast sits outside the try, so a handler of another type throws here instead of being
        // told of a failure.
        QueryInfoFlowCallback callback = (QueryInfoFlowCallback) request.getHandler();
        try {
            // Any exception from the service or the conversion ends in onInfoFlowNotAvailable. So
            // does one thrown by onInfoFlowLoaded itself.
            List<FlowInfoCard> cards = FlowInfoCardConvertor.fromInfoFlowRecords(
                    mInfoFlowService.queryLatestInfo(new QueryLatestInfoRequest()));
            callback.onInfoFlowLoaded(cards);
        } catch (Exception e) {
            callback.onInfoFlowNotAvailable(e);
        }
        return null;
    }

    public ModelAndView queryUnLoginInfoFlow(ActionRequest request) {
        QueryInfoFlowCallback callback = (QueryInfoFlowCallback) request.getHandler();
        try {
            AnnouncementCond cond = new AnnouncementCond();
            // The query asks only for announcements of bus type PUBLIC_ANNOUNCE, and it sends this
            // application's app code with it.
            Set<String> busTypes = new HashSet<>();
            busTypes.add("PUBLIC_ANNOUNCE");
            cond.setBusTypes(busTypes);
            List<FlowInfoCard> cards = FlowInfoCardConvertor.fromAnnouncements(
                    mAnnouncementService.queryAposAnnouncementNoLogin(cond, AppUtil.getAppCode(mTiApplication)));
            callback.onInfoFlowLoaded(cards);
        } catch (Exception e) {
            callback.onInfoFlowNotAvailable(e);
        }
        return null;
    }
}

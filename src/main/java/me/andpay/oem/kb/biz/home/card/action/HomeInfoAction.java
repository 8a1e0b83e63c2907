/*
 * Loads the data for the home screen and hands it to a callback taken from the request's handler.
 * The logged-in path queries campaigns, announcements, latest info records and bound cards one
 * after another, then merges them into one HomeInfo through HomeInfoConvertor. The logged-out path
 * queries only campaigns and announcements, passing the app code taken from the injected
 * TiApplication. Each path catches any exception from its queries or its conversion and reports it
 * through onDataNotAvailable. Both return null, so results reach the caller only through the
 * callback.
 */
package me.andpay.oem.kb.biz.home.card.action;

import com.google.inject.Inject;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.andpay.ac.term.api.bts.BindCardVo;
import me.andpay.ac.term.api.bts.BtsCardInfoService;
import me.andpay.ac.term.api.bts.GetBindCardVoListRequest;
import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ac.term.api.cms.CampaignService;
import me.andpay.ac.term.api.cms.QueryCampaignRequest;
import me.andpay.ac.term.api.ifs.InfoFlowService;
import me.andpay.ac.term.api.ifs.model.InfoFlowRecord;
import me.andpay.ac.term.api.ifs.model.QueryLatestInfoRequest;
import me.andpay.ac.term.api.info.mc.AnnouncementCond;
import me.andpay.ac.term.api.info.mc.AnnouncementService;
import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.oem.kb.biz.home.card.data.HomeInfo;
import me.andpay.oem.kb.biz.home.card.data.source.HomeInfosDataSource;
import me.andpay.oem.kb.biz.home.card.helper.HomeInfoConvertor;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * 首页
 */
@ActionMapping(domain = "/home/homeInfo.action")
public class HomeInfoAction extends MultiAction {

    public static final String DOMAIN_NAME = "/home/homeInfo.action";
    public static final String LOAD_HOME_INFOS = "loadHomeInfos";
    /**
     * These values equal the names of the two public load methods below.
     */
    public static final String LOAD_UNLOGIN_HOME_INFOS = "loadUnLoginHomeInfos";

    private CampaignService mCampaignService;
    private AnnouncementService mAnnouncementService;
    private InfoFlowService mInfoFlowService;
    private BtsCardInfoService mBtsCardInfoService;

    @Inject
    private TiApplication mTiApplication;

    public ModelAndView loadHomeInfos(ActionRequest request) {

        // The cast runs before the try block, so a handler that does not implement
        // LoadHomeInfosCallback throws a ClassCastException to the caller instead of reaching
        // onDataNotAvailable.
        HomeInfosDataSource.LoadHomeInfosCallback loadHomeInfosCallback =
                (HomeInfosDataSource.LoadHomeInfosCallback) request.getHandler();
        try {
            //活动
            QueryCampaignRequest campaignRequest = createValidCampsRequest();
            // The four queries run in sequence. A failure in any one of them skips the rest, so no
            // partial HomeInfo is ever delivered.
            List<CampaignInfo> validCamps = mCampaignService.getValidCamps(campaignRequest);

            //公告
            AnnouncementCond announcementCond = createAnnouncementCond();
            List<AposAnnouncement> aposAnnouncements = mAnnouncementService.queryAposAnnouncement(announcementCond);

            //资讯
            List<InfoFlowRecord> infoFlowRecords = mInfoFlowService.queryLatestInfo(createQueryLatestInfoRequest());

            //银行卡
            List<BindCardVo> bindCardList = mBtsCardInfoService.getBindCardList(createGetBindCardVoListRequest());

            //数据转换
            HomeInfo homeInfo = HomeInfoConvertor.convertToHomeInfo(validCamps, aposAnnouncements, infoFlowRecords,
                    bindCardList);
            loadHomeInfosCallback.onHomeInfosLoaded(homeInfo);
        } catch (Exception e) {
            // This catch also covers exceptions thrown inside onHomeInfosLoaded, so a callback
            // that fails there also receives onDataNotAvailable.
            loadHomeInfosCallback.onDataNotAvailable(e);
        }
        return null;
    }

    /**
     * Returns a request with all fields left at their defaults, and the same holds for the
     * bound-card request below.
     */
    private QueryLatestInfoRequest createQueryLatestInfoRequest() {
        QueryLatestInfoRequest request = new QueryLatestInfoRequest();
        return request;
    }

    private GetBindCardVoListRequest createGetBindCardVoListRequest() {
        GetBindCardVoListRequest request = new GetBindCardVoListRequest();
        return request;
    }

    /**
     * Builds the home screen without bound cards or info records, using the two-argument
     * conversion.
     */
    public ModelAndView loadUnLoginHomeInfos(ActionRequest request) {

        HomeInfosDataSource.LoadHomeInfosCallback loadHomeInfosCallback =
                (HomeInfosDataSource.LoadHomeInfosCallback) request.getHandler();
        try {
            //活动
            List<CampaignInfo> campaignInfos = mCampaignService.getValidCampsNoLoginV2(AppUtil
                    .getAppCode(mTiApplication));

            //公告
            AnnouncementCond announcementCond = createAnnouncementCond();
            // Reuses the same announcement condition as the logged-in path, but the no-login query
            // also takes the app code.
            List<AposAnnouncement> aposAnnouncements = mAnnouncementService.queryAposAnnouncementNoLogin(announcementCond, AppUtil.getAppCode(mTiApplication));

            //数据转换
            HomeInfo homeInfo = HomeInfoConvertor.convertToHomeInfo(campaignInfos, aposAnnouncements);
            loadHomeInfosCallback.onHomeInfosLoaded(homeInfo);
        } catch (Exception e) {
            loadHomeInfosCallback.onDataNotAvailable(e);
        }
        return null;
    }


    /**
     * Builds a new campaign query on each call, with a fixed banner scenario and brand code and a
     * show count of -1 passed unchanged.
     */
    private QueryCampaignRequest createValidCampsRequest() {
        QueryCampaignRequest campaignRequest = new QueryCampaignRequest();
        campaignRequest.setScenario("banner");
        campaignRequest.setBrandCode("OEM_0101");
        campaignRequest.setShowNums(-1);
        return campaignRequest;
    }

    private AnnouncementCond createAnnouncementCond() {
        AnnouncementCond announcementCond = new AnnouncementCond();
        // A new set is built on each call and holds the single bus type PUBLIC_ANNOUNCE.
        Set<String> set = new HashSet<>();
        set.add("PUBLIC_ANNOUNCE");
        announcementCond.setBusTypes(set);
        return announcementCond;
    }
}

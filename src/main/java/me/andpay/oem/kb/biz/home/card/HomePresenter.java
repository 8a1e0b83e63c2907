/*
 * Loads home data for the fragment and turns taps into page openings. Each load picks the
 * logged-in or logged-out source and passes a new callback, which ignores results once the page is
 * inactive and otherwise clears the loading cues and shows content, the empty view or an error.
 * mFirstLoad stays true until the first successful load, so full-screen loading and error views
 * appear only before then, and resume refreshes only after it. Card actions build a web URL and
 * open it only when canExecuteBiz allows.
 */
package me.andpay.oem.kb.biz.home.card;

import android.support.annotation.NonNull;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.oem.kb.biz.home.card.data.HomeInfo;
import me.andpay.oem.kb.biz.home.card.data.source.HomeInfosDataSource;
import me.andpay.oem.kb.biz.home.card.helper.DhcHelper;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.repository.UserStateRepository;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;
import me.andpay.timobileframework.mvc.support.TiApplication;

public class HomePresenter extends BasePresenter<HomeFragment> implements HomeContract.Presenter {

    @Inject
    private HomeInfosDataSource mHomeInfosRepository;

    @Inject
    private AppStateRepository mAppStateRepository;

    @Inject
    private UserStateRepository mUserStateRepository;

    @Inject
    private TiApplication mTiApplication;

    /**
     * Cleared only by a successful load, so after a failed first load the next attempt still
     * starts from the full-screen loading view.
     */
    private boolean mFirstLoad = true;

    @Override
    public void onResume() {
        super.onResume();
        // Skipped before the first success so that a resume does not repeat the initial start()
        // load.
        if (!mFirstLoad){
            getPage().refreshPage();
        }
    }

    @Override
    public void start() {
        loadHomeInfos(false);
    }

    @Override
    public void loadHomeInfos(boolean showLoadingUI) {
        if (mFirstLoad) {
            getPage().showLoadingView();
        }
        // False closes any progress dialog and finishes the pull-to-refresh; true shows the dialog
        // until the callback clears it.
        getPage().setLoadingIndicator(showLoadingUI);

        if (mAppStateRepository.isLogin()){
            mHomeInfosRepository.loadHomeInfos(new LoadHomeInfosCallbackImpl());
        } else {
            mHomeInfosRepository.loadUnloginHomeInfos(new LoadHomeInfosCallbackImpl());
        }
    }

    @Override
    public void onRefetch(boolean showLoadingUI) {
        // Unlike loadHomeInfos alone, this shows the full-screen loading view even after a
        // successful load.
        getPage().showLoadingView();
        loadHomeInfos(showLoadingUI);
    }

    private void processTasks(HomeInfo homeInfo) {
        // A null result means no data, not an error.
        if (null == homeInfo) {
            getPage().showNoDataView();
        } else {
            getPage().showHomeInfos(homeInfo);
            getPage().showContentView();
        }
    }

    @Override
    public void onBannerClick(CampaignInfo campaignInfo) {
        getPage().openCampaignPage(campaignInfo.getUrl());
    }

    @Override
    public void onNotificationClick() {
        getPage().openInfoFlowPage();
    }

    @Override
    public void onCardClick(@NonNull BindCard bindCard) {
        if (canExecuteBiz()) {
            // Example: a card id of 42 gives the DHC web host followed by
            // ?firstPage=cardDetail&merchantUserCardId=42.
            String url =  DhcHelper.getDhcWebHost() + "?firstPage=cardDetail&merchantUserCardId=" + bindCard.getMerchantUserCardId();
            getPage().openBindCardDetailPage(url);
        }
    }

    @Override
    public void onQueryDebtClick(BindCard bindCard) {
        if (canExecuteBiz()) {
            String url =  DhcHelper.getDhcWebHost() + "?firstPage=queryCardBill&merchantUserCardId=" + bindCard.getMerchantUserCardId();
            getPage().openQueryDebtPage(url);
        }
    }

    @Override
    public void onAddCardClick() {
        if (canExecuteBiz()) {
            String url =  DhcHelper.getDhcWebHost() + "?firstPage=addNewCard";
            getPage().openBindCardPage(url);
        }
    }

    /**
     * True only for a logged-in, real-name user whose state is normal. Audit is checked before
     * append-paper, and each shows its prompt and returns false; a user who is not logged in or
     * not real-name gets false with no prompt from here.
     */
    private boolean canExecuteBiz() {
        if (getPage().isLogin() && getPage().isRealName()) {
            if  (mUserStateRepository.isUserAudit()) {
                getPage().showUserAuditState();
            } else if (mUserStateRepository.isUserAppendPaper()){
                getPage().showUserAppendPaper();
            } else {
                return mUserStateRepository.isUserNormal();
            }
        }
        return false;
    }

    @CallBackHandler
    public class LoadHomeInfosCallbackImpl implements HomeInfosDataSource.LoadHomeInfosCallback {

        @Override
        public void onHomeInfosLoaded(HomeInfo homeInfo) {
            // Results that arrive after the page is gone are dropped.
            if (isPageActive()) {
                mFirstLoad = false;
                getPage().setLoadingIndicator(false);
                processTasks(homeInfo);
            }
        }

        @Override
        public void onDataNotAvailable(Exception e) {
            if (isPageActive()) {
                getPage().setLoadingIndicator(false);
                // After a success, a failed refresh keeps the existing content and shows only the
                // toast below.
                if (mFirstLoad){
                    if (ErrorMsgUtil.isNetworkError(e)) {
                        getPage().showNetworkErrorView();
                    } else {
                        getPage().showSystemErrorView();
                    }
                }
                getPage().showLoadHomeInfosError(e.getLocalizedMessage());
            }
        }
    }
}

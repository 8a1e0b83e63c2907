/*
 * Defines the contract between the home screen's view and its presenter. The presenter loads home
 * data and handles taps, then drives the view through these callbacks to switch between loading,
 * empty, error and content states, or to open a target page from a URL it has already built.
 */
package me.andpay.oem.kb.biz.home.card;

import android.support.annotation.NonNull;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.oem.kb.biz.home.card.data.HomeInfo;

public interface HomeContract {

    /**
     * HomeFragment implements this; each show*View method picks one full-screen state, and each
     * open*Page method only navigates to the URL it is given.
     */
    interface View {
        void setLoadingIndicator(boolean active);

        void showHomeInfos(HomeInfo homeInfo);

        void showLoadHomeInfosError(String error);

        void showLoadingView();

        void showNoDataView();

        void showSystemErrorView();

        void showNetworkErrorView();

        void showContentView();

        void setNotificationIndicator(boolean active);

        void openCampaignPage(String url);

        void openInfoFlowPage();

        void openQueryDebtPage(String url);

        void openBindCardDetailPage(String url);

        void openBindCardPage(String url);

        void showUserAppendPaper();

        void showUserAuditState();
    }

    interface Presenter {

        void start();

        /**
         * showLoadingUI decides whether a blocking progress dialog accompanies the reload.
         */
        void onRefetch(boolean showLoadingUI);

        void loadHomeInfos(boolean showLoadingUI);

        void onAddCardClick();

        void onCardClick(@NonNull BindCard card);

        void onQueryDebtClick(BindCard bindCard);

        void onNotificationClick();

        void onBannerClick(CampaignInfo campaignInfo);
    }
}

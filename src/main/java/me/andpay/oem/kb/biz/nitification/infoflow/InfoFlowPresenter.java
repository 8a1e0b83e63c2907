package me.andpay.oem.kb.biz.nitification.infoflow;

import android.os.Bundle;

import com.google.inject.Inject;

import de.greenrobot.event.EventBus;

import java.util.List;

import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.nitification.infoflow.action.InfoFlowAction;
import me.andpay.oem.kb.biz.nitification.infoflow.callback.QueryInfoFlowCallback;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.oem.kb.dao.model.FlowInfoCard;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Loads the info flow for InfoFlowActivity: the user's records when logged in, the public
 * announcements otherwise. A logged-in load is also posted on EventBus as the List of
 * FlowInfoCard, so the home page can refresh its info cards.
 */
public class InfoFlowPresenter extends BasePresenter<InfoFlowActivity> {

    @Inject
    private AppStateRepository mAppStateRepository;

    /**
     * Stays true until the first successful load; until then failures show full-screen error
     * views instead of a toast.
     */
    private boolean mFirstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPage().showLoadingView();
        loadInfoFlow();
    }

    /**
     * Retry from an error view: shows the loading view again and reloads.
     */
    public void onRefetch() {
        getPage().showLoadingView();
        loadInfoFlow();
    }

    /**
     * Pull to refresh.
     */
    public void loadInfoFlow() {
        boolean login = mAppStateRepository.isLogin();
        EventRequest request = generateSubmitRequest();
        request.open(InfoFlowAction.DOMAIN_NAME,
                login ? InfoFlowAction.QUERY_INFO_FLOW : InfoFlowAction.QUERY_UNLOGIN_INFO_FLOW,
                EventRequest.Pattern.async);
        request.callBack(new QueryInfoFlowCallbackImpl(login));
        request.submit();
    }

    /**
     * Results that arrive after the page is gone are dropped.
     */
    @CallBackHandler
    public class QueryInfoFlowCallbackImpl implements QueryInfoFlowCallback {

        private final boolean mLogin;

        QueryInfoFlowCallbackImpl(boolean login) {
            mLogin = login;
        }

        @Override
        public void onInfoFlowLoaded(List<FlowInfoCard> flowInfoCards) {
            if (mLogin) {
                EventBus.getDefault().post(flowInfoCards);
            }
            if (!isPageActive()) {
                return;
            }
            mFirstLoad = false;
            getPage().finishRefresh();
            if (CollectionUtil.isEmpty(flowInfoCards)) {
                getPage().showNoDataView();
            } else {
                getPage().showFlowInfoCards(flowInfoCards);
            }
        }

        @Override
        public void onInfoFlowNotAvailable(Exception e) {
            if (!isPageActive()) {
                return;
            }
            getPage().finishRefresh();
            if (mFirstLoad) {
                if (ErrorMsgUtil.isNetworkError(e)) {
                    getPage().showNetworkErrorView();
                } else {
                    getPage().showSystemErrorView();
                }
            } else {
                getPage().showLoadError(e.getLocalizedMessage());
            }
        }
    }
}

package me.andpay.oem.kb.biz.home.income;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.home.income.callback.LoadCashAcctCallback;
import me.andpay.oem.kb.biz.income.prolist.IncomeListActivity;
import me.andpay.oem.kb.biz.income.prolist.action.IncomeInfoAction;
import me.andpay.oem.kb.biz.income.withdraw.WithdrawActivity;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * 收益 tab: loads the balance while logged in, and opens the income list and the withdraw screen.
 */
public class IncomePresenter extends BasePresenter<IncomeFragment> {

    @Inject
    private AppStateRepository mAppStateRepository;

    /**
     * The last balance loaded; handed to the withdraw screen. Null before a load, when logged out
     * and when the party has no cash account.
     */
    private CashAcct mCashAcct;

    /**
     * Logged in, the balance is loaded again; logged out, the page shows its logged-out state.
     */
    public void start() {
        if (mAppStateRepository.isLogin()) {
            loadCashAcct();
        } else {
            mCashAcct = null;
            getPage().setLoadingIndicator(false);
            getPage().showUnLoginView();
        }
    }

    private void loadCashAcct() {
        EventRequest request = generateSubmitRequest();
        request.open(IncomeInfoAction.DOMAIN_NAME, IncomeInfoAction.LOAD_CASH_ACCT, EventRequest.Pattern.async);
        request.callBack(new LoadCashAcctCallbackImpl());
        request.submit();
    }

    /**
     * Needs login; isLogin leads a logged-out user to log in instead.
     */
    public void onIncomeListClick() {
        if (getPage().isLogin()) {
            getPage().startActivity(IncomeListActivity.newIntent(getContext()));
        }
    }

    /**
     * Needs login. The withdraw screen shows the balance it is given at once, then loads its own.
     */
    public void onWithdrawClick() {
        if (getPage().isLogin()) {
            getPage().startActivity(WithdrawActivity.newIntent(getContext(), mCashAcct));
        }
    }

    /**
     * Results for a page that is gone, or that arrive after a logout, are dropped.
     */
    @CallBackHandler
    public class LoadCashAcctCallbackImpl implements LoadCashAcctCallback {

        @Override
        public void onCashAcctLoaded(CashAcct cashAcct) {
            if (isPageActive() && mAppStateRepository.isLogin()) {
                mCashAcct = cashAcct;
                getPage().setLoadingIndicator(false);
                getPage().showCashAcct(cashAcct);
            }
        }

        @Override
        public void onCashAcctNotAvailable(Exception e) {
            if (isPageActive()) {
                getPage().setLoadingIndicator(false);
                getPage().showLoadCashAcctError(ErrorMsgUtil.parseError(getContext(), e));
            }
        }
    }
}

/*
 * Drives the income list screen. start and onRefetch load the first page through loadDatas.
 * loadMoreData asks for the page after the current rows. Each request gets its own callback
 * object, and each callback updates the fragment only while the page is active. mFirstLoad stays
 * true until one first-page load succeeds. Until then, a failure replaces the screen with a
 * network or system error view; after that, failures only toast and the shown list stays.
 */
package me.andpay.oem.kb.biz.income.prolist;

import com.google.inject.Inject;

import java.util.List;

import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.income.prolist.data.source.IncomeListDataSource;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 *
 * 收益列表逻辑实现类
 */
public class IncomeListPresenter extends BasePresenter<IncomeListFragment> implements IncomeListContract.Presenter {

    /**
     * Stays true until the first successful first-page load, so the full-screen loading and error
     * views appear only before any data has been shown.
     */
    private boolean mFirstLoad = true;

    @Inject
    private IncomeListDataSource mIncomeListDataSource;
    
    //----------------------------------------------------------------------------------------------------
    // IncomeListContract.Presenter methods
    //----------------------------------------------------------------------------------------------------
    @Override
    public void start() {
        loadDatas(false);
    }


    @Override
    public void loadDatas(boolean showLoadingIndicator) {
        if(mFirstLoad) {
            getPage().showLoadingView();
        }
        // start passes false, which shows no progress dialog and ends any running pull or
        // load-more animation.
        getPage().setLoadingIndicator(showLoadingIndicator);

        mIncomeListDataSource.loadIncomeList(new LoadIncomeListCallbackImpl());
    }

    @Override
    public void onRefetch(boolean showLoadingIndicator) {
        // Shows the loading view even after data has appeared; loadDatas only does this while
        // mFirstLoad is true.
        getPage().showLoadingView();
        //加载数据并刷新界面
        loadDatas(showLoadingIndicator);
    }

    //----------------------------------------------------------------------------------------------------
    // help methods
    //----------------------------------------------------------------------------------------------------

    private void processTasks(List<CashAcctTxn> cashAcctTxns) {
        // An empty or null first page shows the no-data view instead of an empty list.
        if (CollectionUtil.isEmpty(cashAcctTxns)) {
            getPage().showNoDataView();
        } else {
            getPage().showDatas(cashAcctTxns);
        }
    }

    //----------------------------------------------------------------------------------------------------
    // Inner class
    //----------------------------------------------------------------------------------------------------
    @CallBackHandler
    public class LoadIncomeListCallbackImpl implements IncomeListDataSource.LoadIncomeListCallback {

        @Override
        public void onIncomeListLoaded(List<CashAcctTxn> cashAcctTxns) {
            // Results that arrive after the page has gone are dropped.
            if(isPageActive()) {
                mFirstLoad = false;
                getPage().setLoadingIndicator(false);
                getPage().showContentView();
                processTasks(cashAcctTxns);
            }
        }

        @Override
        public void onIncomeListNotAvailable(Exception e) {
            if (isPageActive()) {
                getPage().setLoadingIndicator(false);
                // After a successful first load, a failed reload keeps the current rows and only
                // toasts the error.
                if(mFirstLoad) {
                    if (ErrorMsgUtil.isNetworkError(e)) {
                        getPage().showNetworkErrorView();
                    } else {
                        getPage().showSystemErrorView();
                    }
                }
                // The error text is also shown as a toast on a first-load failure, on top of the
                // error view.
                getPage().showLoadDatasError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void loadMoreData(List<CashAcctTxn> currentDatas) {
        // currentDatas is passed on unchanged; which page comes next is up to the data source.
        mIncomeListDataSource.loadMoreIncomeList(currentDatas, new LoadMoreIncomeListCallbackImpl());
    }

    @CallBackHandler
    public class LoadMoreIncomeListCallbackImpl implements IncomeListDataSource.LoadIncomeListCallback {

        @Override
        public void onIncomeListLoaded(List<CashAcctTxn> cashAcctTxns) {
            if(isPageActive()) {
                getPage().setLoadingIndicator(false);
                getPage().showContentView();
                // An empty or null page leaves the list unchanged, without switching to the
                // no-data view.
                if(CollectionUtil.isNotEmpty(cashAcctTxns)) {
                    getPage().showMoreDatas(cashAcctTxns);
                }
            }
        }

        @Override
        public void onIncomeListNotAvailable(Exception e) {
            if (isPageActive()) {
                getPage().setLoadingIndicator(false);
                // A failed load-more keeps the content view and rows, unlike a first-page failure,
                // which can switch to an error view.
                getPage().showContentView();
                getPage().showLoadMoreDatasError(e.getLocalizedMessage());
            }
        }
    }
}

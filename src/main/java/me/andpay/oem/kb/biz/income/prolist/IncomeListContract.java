/*
 * Defines the two roles of the income list. The presenter starts, refetches and pages loads. The
 * view switches between loading, error, empty and content states and receives lists of
 * CashAcctTxn, either replacing the rows or appending to them.
 */
package me.andpay.oem.kb.biz.income.prolist;

import java.util.List;

import me.andpay.ac.term.api.cas.CashAcctTxn;

/**
 *
 * 收益列表约定接口
 */
public interface IncomeListContract {

    interface Presenter {
        void start();

        void loadDatas(boolean showLoadingIndicator);

        void onRefetch(boolean showLoadingIndicator);

        /**
         * Takes the rows already shown; the presenter hands them unchanged to the data source with
         * the next-page request.
         */
        void loadMoreData(List<CashAcctTxn> currentDatas);
    }

    interface View {
        void setLoadingIndicator(boolean active);

        void showLoadingView();

        void showSystemErrorView();

        void showNetworkErrorView();

        void showNoDataView();

        void showContentView();

        /**
         * Replaces every shown row, while showMoreDatas appends rows.
         */
        void showDatas(List<CashAcctTxn> cashAcctTxns);

        void showLoadDatasError(String errorMsg);

        void showMoreDatas(List<CashAcctTxn> cashAcctTxns);

        void showLoadMoreDatasError(String errorMsg);
    }

}

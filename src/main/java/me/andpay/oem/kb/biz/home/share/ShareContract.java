/*
 * Declares the share screen's view states (loading, empty, content, network error, system error)
 * and a presenter refetch hook.
 */
package me.andpay.oem.kb.biz.home.share;

public interface ShareContract {

    interface View {

        void showLoadingView();

        void showNoDataView();

        void showContentView();

        void showNetworkErrorView();

        void showSystemErrorView();
    }

    interface Presenter {

        void onRefetch();

    }
}

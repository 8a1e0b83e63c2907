package me.andpay.oem.kb.biz.spread.contact;

/**
 * The states of the referral detail page.
 */
public interface SpreadDetailContract {

    /**
     * One call for each screen state: loading, empty, content, network failure and system failure.
     */
    interface View {

        void showLoadingView();

        void showNoDataView();

        void showContentView();

        void showNetworkErrorView();

        void showSystemErrorView();
    }
}

/*
 * Pairs the withdraw screen's view and presenter: the presenter loads the withdraw info and runs a
 * trial withdrawal and then the real one, reporting each outcome through the matching show method.
 * The real apply is called on WithdrawPresenter directly, as this Presenter does not declare it.
 */
package me.andpay.oem.kb.biz.income.withdraw;

import me.andpay.ac.term.api.cas.CawsApplyResponse;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawInfo;

/**
 * 提现中心
 */

public interface WithdrawContract {

	interface View {

		void setLoadingIndicator(boolean active);

		void showLoadingView();

		void showNoDataView();

		void showSystemErrorView();

		void showNetworkErrorView();

		void showContentView();

		void showDatas(WithdrawInfo withdrawInfo);

		void showLoadDatasError(String errorMessage);

		void showTrialApplyWithdrawSuccess(CawsApplyResponse cawsApplyResponse);

		void showTrialApplyWithdrawError(String errorMessage);

		void showApplyWithdrawSuccess(CawsApplyResponse cawsApplyResponse);

		void showApplyWithdrawError(String errorMessage);

	}

	interface Presenter {

		void start();

		void loadDatas(boolean forceRefresh);

		void onRefetch(boolean isRefresh);

		void onAddCardClick();

		void onWithdrawAllButttonClick();

		void onWithdrawButtonClick(String withdrawAmt);

	}

}

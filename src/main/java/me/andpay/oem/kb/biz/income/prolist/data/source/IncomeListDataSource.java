/*
 * Declares the income list source: a first-page load and a load of the page that follows a given
 * list, both answering through one callback with either the transactions or the failure.
 */
package me.andpay.oem.kb.biz.income.prolist.data.source;

import android.support.annotation.NonNull;

import com.google.inject.ImplementedBy;

import java.util.List;

import me.andpay.ac.term.api.cas.CashAcctTxn;

/**
 * 收入明细
 */
@ImplementedBy(IncomeListRepository.class)
public interface IncomeListDataSource {

	void loadIncomeList(@NonNull LoadIncomeListCallback callback);

	void loadMoreIncomeList(List<CashAcctTxn> cashAcctTxns, @NonNull LoadIncomeListCallback callback);

	interface LoadIncomeListCallback {

		void onIncomeListLoaded(List<CashAcctTxn> cashAcctTxns);

		void onIncomeListNotAvailable(Exception e);
	}

}

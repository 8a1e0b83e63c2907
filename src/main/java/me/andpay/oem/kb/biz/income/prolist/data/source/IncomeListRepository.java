/*
 * Loads income list pages by submitting an asynchronous event request to the incomeInfo action,
 * with the caller's callback attached to receive the result. The first page and later pages share
 * one path; a later page differs only in also sending the id of the last transaction already
 * shown.
 */
package me.andpay.oem.kb.biz.income.prolist.data.source;

import android.support.annotation.NonNull;

import com.google.common.collect.Lists;
import com.google.inject.Inject;

import java.util.List;

import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.timobileframework.mvc.AndroidEventRequest;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.mvc.action.DispatchCenter;
import me.andpay.timobileframework.mvc.support.TiApplication;

/**
 * 收入明细
 */
public class IncomeListRepository implements IncomeListDataSource{

	@Inject
	TiApplication mTiApplication;

	@Inject
	private DispatchCenter center = null;


	@Override
	public void loadIncomeList(@NonNull LoadIncomeListCallback callback) {
		loadMoreIncomeList(null, callback);
	}

	@Override
	public void loadMoreIncomeList(List<CashAcctTxn> cashAcctTxns, @NonNull LoadIncomeListCallback callback) {
		EventRequest request = new AndroidEventRequest(this.center, mTiApplication.getContextProvider());
		request.open("/home/incomeInfo.action", "loadIncomeList", EventRequest.Pattern.async);
		request.callBack(callback);
		// A non-null list must hold at least one transaction, because getLast on an empty
		// LinkedList throws.
		if(cashAcctTxns != null){
			// 以当前列表最后一条记录的id作为分页起点
			request.getSubmitData().put("me.andpay.ma.dhc.extra_income_list_max_id",
					Lists.newLinkedList(cashAcctTxns).getLast().getAcctTxnId());
		}
		request.submit();
	}
}

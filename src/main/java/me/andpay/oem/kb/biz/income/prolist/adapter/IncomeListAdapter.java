/*
 * Feeds a RecyclerView with cash account transactions, inflating one item layout per row and
 * passing each transaction to IncomeListHolder to fill in. The list is held by reference and can
 * be replaced or appended to, but neither change redraws anything, so the caller must notify the
 * adapter afterwards.
 */
package me.andpay.oem.kb.biz.income.prolist.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.income.prolist.holder.IncomeListHolder;
import me.andpay.ti.util.CollectionUtil;

/**
 * 收入明细
 */
public class IncomeListAdapter extends RecyclerView.Adapter<IncomeListHolder>{

	private Context mContext;
	
	private List<CashAcctTxn> cashAcctTxns;

	public IncomeListAdapter(Context context, List<CashAcctTxn> cashAcctTxns){
		mContext = context;
		this.cashAcctTxns = cashAcctTxns;
	}

	@Override
	public IncomeListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		IncomeListHolder holder = new IncomeListHolder(LayoutInflater.from(mContext)
					.inflate(R.layout.dhc_item_income_list, parent, false));
		return holder;
	}

	@Override
	public void onBindViewHolder(IncomeListHolder holder, int position) {
		CashAcctTxn cashAcctTxn = cashAcctTxns.get(position);
		holder.bindCashAcctTxn(mContext, cashAcctTxn);
	}

	@Override
	public int getItemCount() {
		return CollectionUtil.size(cashAcctTxns);
	}

	public void setCashAcctTxns(List<CashAcctTxn> cashAcctTxns) {
		this.cashAcctTxns = cashAcctTxns;
	}

	public List<CashAcctTxn> getCashAcctTxns() {
		return cashAcctTxns;
	}

	public void addCashAcctTxns(List<CashAcctTxn> cashAcctTxns) {
		// Appends into the list object currently held, which is the same list the constructor or
		// setter received, so the caller's list grows too; the field must not be null here.
		this.cashAcctTxns.addAll(cashAcctTxns);
	}

}

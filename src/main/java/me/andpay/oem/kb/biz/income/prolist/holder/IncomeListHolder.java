/*
 * Fills one income row: the transaction description, its time formatted as yyyy-MM-dd HH:mm:ss,
 * and the signed amount placed into a resource format string whose final character is restyled in
 * a separate colour and size.
 */
package me.andpay.oem.kb.biz.income.prolist.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;

import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.ti.util.DateUtil;
import me.andpay.ti.util.StringUtil;

/**
 * 收入明细
 */
public class IncomeListHolder extends RecyclerView.ViewHolder{

	private TextView showInfoTv;
	private TextView profitTimeTv;
	private TextView profitAmtTv;

	public IncomeListHolder(View itemView) {
		super(itemView);

		showInfoTv = (TextView)itemView.findViewById(R.id.tv_desc);
		profitTimeTv = (TextView)itemView.findViewById(R.id.tv_time);
		profitAmtTv = (TextView)itemView.findViewById(R.id.tv_money);
	}

	public void bindCashAcctTxn(Context context, CashAcctTxn cashAcctTxn){
		showInfoTv.setText(cashAcctTxn.getTxnDesc());
		String time = DateUtil.format("yyyy-MM-dd HH:mm:ss", cashAcctTxn.getAcctTxnTime());
		profitTimeTv.setText(time);
		String profitAmtText = String.format(context.getResources().getString(R.string.dhc_income_account_balance),
				getProfitAmtText(cashAcctTxn.getAmt()));
		// start and end cover only the last character; for a formatted text 8 characters long the
		// style spans index 7 up to 8.
		int start = StringUtil.length(profitAmtText) - 1;
		int end = StringUtil.length(profitAmtText);
		int color = context.getResources().getColor(R.color.dhc_common_text_3);
		int size = Math.round(context.getResources().getDimension(R.dimen.dhc_font_size_1));
		SpannableString textSpanStyle = CommonHelper.getTextSpanStyle(profitAmtText, start, end, color, size);
		profitAmtTv.setText(textSpanStyle);
	}

	/**
	 * The amount must not be null, since compareTo is called on it. Zero and positive values gain
	 * a plus sign while negatives keep the minus from BigDecimal, so 12.50 gives +12.50, 0 gives
	 * +0 and -3.2 stays -3.2.
	 */
	private String getProfitAmtText(BigDecimal profitAmt){
		StringBuilder stringBuilder = new StringBuilder();
		//如果大于等于零，加上 '+' 符号
		if (profitAmt.compareTo(BigDecimal.ZERO) >= 0){
			stringBuilder.append("+");
		}
		stringBuilder.append(String.valueOf(profitAmt));
		return stringBuilder.toString();
	}

}

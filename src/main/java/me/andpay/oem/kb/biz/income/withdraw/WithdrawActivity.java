/*
 * Hosts WithdrawFragment in a single-fragment layout. newIntent builds the launch intent and, when
 * a cash account is given, passes it as a pretty-printed JSON string under EXTRA_CASH_ACCT; with a
 * null account the extra is absent, so readers of the extra must handle that case.
 */
package me.andpay.oem.kb.biz.income.withdraw;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBaseSingleActivity;
import me.andpay.ti.util.JacksonSerializer;

import roboguice.inject.ContentView;

/**
 * 提现中心
 */
@ContentView(R.layout.dhc_activity_single_fragment)
public class WithdrawActivity extends DhcBaseSingleActivity{

	// 提现账户
	public static final String EXTRA_CASH_ACCT = "me.andpay.ma.dhc.cash_acct";

	@Override
	protected Fragment createFragment() {
		return new WithdrawFragment();
	}

	public static Intent newIntent(Context packageContext, CashAcct cashAcct) {
		Intent intent = new Intent(packageContext, WithdrawActivity.class);
		if(cashAcct != null){
			intent.putExtra(EXTRA_CASH_ACCT,
					JacksonSerializer.newPrettySerializer().serializeAsString(cashAcct));
		}
		return intent;
	}

}

/*
 * Hosts the income list screen in the single-fragment layout and supplies an IncomeListFragment
 * through createFragment. newIntent builds the intent that opens it.
 */
package me.andpay.oem.kb.biz.income.prolist;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.DhcBaseSingleActivity;

import roboguice.inject.ContentView;

/**
 *
 * 收益列表 Activity
 */
@ContentView(R.layout.dhc_activity_single_fragment)
public class IncomeListActivity extends DhcBaseSingleActivity {
    @Override
    protected Fragment createFragment() {
        return new IncomeListFragment();
    }

    /**
     * Builds an explicit intent with no extras or flags.
     */
    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent(packageContext, IncomeListActivity.class);
        return intent;
    }
}

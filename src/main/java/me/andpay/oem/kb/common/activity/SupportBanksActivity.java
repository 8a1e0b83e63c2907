/*
 * Shows a plain list of supported bank names and requests them from the presenter as soon as the
 * screen is created. refreshBankList installs a new BankAdapter over the names and shows the list.
 * Four show methods switch between the list, progress, no-data and network-error panels so that
 * one is visible at a time. Clicking the error panel repeats the request, the back view finishes
 * the screen, and every click is then reported to AopProcessCenter.
 */
package me.andpay.oem.kb.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.presenter.SupportBanksPresenter;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_scm_support_daily_pay_bank_layout)
public class SupportBanksActivity extends DhcBaseActivity<SupportBanksPresenter> {

    @BindView(R.id.title)
    public TextView titleBar;

    @BindView(R.id.biz_support_daily_pay_list)
    public ListView bankListView;

    @BindView(R.id.seb_bank_list_lay)
    RelativeLayout bankListLayout;

    @BindView(R.id.com_net_error_enum_tv1)
    TextView com_net_error_enum_tv1;
    @BindView(R.id.com_net_error_enum_tv2)
    TextView com_net_error_enum_tv2;

    @BindView(R.id.com_no_data_layout)
	View com_no_data_layout;
	
    @BindView(R.id.com_progressing_layout)
	View com_progress_layout;

	@BindView(R.id.com_net_error_layout)
	View com_net_error_layout;

    /**
     * The back case has no break and falls through to the empty default; for any click, the AOP
     * call runs after the switch.
     */
    @OnClick({R.id.back, R.id.com_net_error_layout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.com_net_error_layout:
                getPresenter().requestT0SupportBanksInfo();
                break;
            case R.id.back:
                finish();
            default:
        }
        AopProcessCenter.proceed(this, "onClick", new Object[]{view});
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        initTitleBar();
        // The request starts on every create, so the list is fetched again after the activity is
        // recreated.
        getPresenter().requestT0SupportBanksInfo();
    }

    private void initTitleBar() {
        titleBar.setText("支持的收款账户银行");
        com_net_error_enum_tv1.setText(Html.fromHtml("<B>1.无线网络：</B>打开手机“设置”-“WLAN”，并把“Wi-Fi”开关保持开启状态。"));
        com_net_error_enum_tv2.setText(Html.fromHtml("<B>2.打开网络：</B>打开手机“设置”-“移动网络”，并把“移动数据”开关保持开启状态。"));
    }

    /**
     * Each call makes a new adapter; a null list gives zero rows rather than an error, because
     * getCount checks for null.
     */
    public void refreshBankList(List<String> bankList) {
        BankAdapter adapter = new BankAdapter(this, bankList);
        bankListView.setAdapter(adapter);
        showListView();
    }

    /**
     * Caches a row's child views in the row's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
		public TextView nameText;
		public TextView idText;
		public ImageView selectView;
	}
    
    private class BankAdapter extends BaseAdapter {
    	private Context context;
    	private List<String> bankList;
    	
    	public BankAdapter(Context ctx, List<String> infoList) {
    		this.context = ctx;
    		this.bankList = infoList;
    	}
    	
    	public int getCount() {
    		return bankList != null ? bankList.size() : 0;
    	}

    	public Object getItem(int position) {
    		return bankList == null ? null : bankList.get(position);
    	}

    	public long getItemId(int position) {
    		return position;
    	}

    	public View getView(int position, View convertView, ViewGroup parent) {
    		ViewHolder bankViewHolder = null;
			
			// A new row is inflated only when the list offers no recycled view; recycled views
			// already carry their holder in the tag.
			if(convertView == null) {
				LayoutInflater mInboxInflater = LayoutInflater.from(context);
				convertView = mInboxInflater.inflate(R.layout.seb_industry_item_layout, null);
				
				bankViewHolder = new ViewHolder();
				bankViewHolder.nameText = (TextView) convertView.findViewById(R.id.biz_industry_item_name);
				bankViewHolder.idText   = (TextView) convertView.findViewById(R.id.biz_industry_item_id);
				bankViewHolder.selectView = (ImageView) convertView.findViewById(R.id.biz_industry_item_select_img);
				
				convertView.setTag(bankViewHolder);
			} else {
				bankViewHolder = (ViewHolder) convertView.getTag();
			}
			
			String bankName = bankList.get(position);
			bankViewHolder.nameText.setText(bankName);
			// The id text and selection image of the shared row layout are hidden on every bind,
			// so recycled rows also show only the name.
			bankViewHolder.idText.setVisibility(View.GONE);
			bankViewHolder.selectView.setVisibility(View.GONE);
			
    		return convertView;
    	}
    }

    /**
     * Exactly one of the four panels is visible after any show method returns.
     */
    public void showListView() {
        bankListLayout.setVisibility(View.VISIBLE);
        com_progress_layout.setVisibility(View.GONE);
        com_no_data_layout.setVisibility(View.GONE);
        com_net_error_layout.setVisibility(View.GONE);

    }


    public void showProgressView() {
        bankListLayout.setVisibility(View.GONE);
	    com_no_data_layout.setVisibility(View.GONE);
	    com_net_error_layout.setVisibility(View.GONE);
	    com_progress_layout.setVisibility(View.VISIBLE);
    }

    public void showNoDataView() {
	    com_no_data_layout.setVisibility(View.VISIBLE);
    	bankListLayout.setVisibility(View.GONE);
	    com_net_error_layout.setVisibility(View.GONE);
	    com_progress_layout.setVisibility(View.GONE);
    }

    public void showNetErrorView() {
	    com_net_error_layout.setVisibility(View.VISIBLE);
	    com_no_data_layout.setVisibility(View.GONE);
	    bankListLayout.setVisibility(View.GONE);
	    com_progress_layout.setVisibility(View.GONE);
    }
}

/*
 * Overlays one of four state panels (loading, no data, network error, system error) on top of the
 * FrameLayout's own content. Each show method first hides all four through showContentView and
 * then reveals one, so at most one panel is visible at a time. Both error panels have a retry
 * button that calls the OperationListener's onRefetch.
 */
package me.andpay.oem.kb.cmview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;

public class TiLoadingDataLayout extends FrameLayout {

	private View loadingView;
	
	private View noDataView;
	
	private View netErrorView;
	
	private View systemErrorView;
	
	private OperationListener listener;
	
	public TiLoadingDataLayout(Context context) {
		this(context, null);
	}

	public TiLoadingDataLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		findViews(context);
	}

	private void findViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Attaching to this layout adds the four panels as children of the FrameLayout itself.
		View view = inflater.inflate(R.layout.dhc_com_common_getdata_merge, this, true);
		loadingView = view.findViewById(R.id.dhc_com_loading_layout);
		netErrorView = view.findViewById(R.id.dhc_com_net_error_layout);
		noDataView = view.findViewById(R.id.dhc_com_no_data_layout);
		systemErrorView = view.findViewById(R.id.dhc_com_system_error_layout);
		View netErrorRetryBtn = netErrorView.findViewById(R.id.network_error_reload_btn);
		View sysErrorRetryBtn = systemErrorView.findViewById(R.id.system_error_reload_btn);
		// The listener is called without a null check, so setOperationListener must run before a
		// retry button can be clicked.
		sysErrorRetryBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onRefetch();
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		netErrorRetryBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onRefetch();
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
	}
	
	public void setOperationListener(OperationListener listener) {
		this.listener = listener;
	}

	public void showLoadingView() {
		showContentView();
		loadingView.setVisibility(View.VISIBLE);
	}
	
	public void showNoDataView() {
		showContentView();
		noDataView.setVisibility(View.VISIBLE);
	}
	
	public void showNetErrorView() {
		showContentView();
		netErrorView.setVisibility(View.VISIBLE);
	}
	
	public void showSystemErrorView() {
		showContentView();
		systemErrorView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Hides all four panels, leaving any other children of the layout visible.
	 */
	public void showContentView() {
		netErrorView.setVisibility(View.GONE);
		noDataView.setVisibility(View.GONE);
		loadingView.setVisibility(View.GONE);
		systemErrorView.setVisibility(View.GONE);
	}
	
	public static interface OperationListener {
		public void onRefetch();
	}
}

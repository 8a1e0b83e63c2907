/*
 * Click listener wrapper that first runs the caller's real click handler. It then hands the same
 * click to AopProcessCenter under the method name "onClick", so tracking hooks run after the app's
 * own logic.
 */
package me.andpay.timobileframework.publisher.listener;

import android.view.View;

import me.andpay.ma.aop.api.AopProcessCenter;

/**
 * 埋点算法框架下的点击事件监听
 * 基于AOP思想进行开发
 */
@Deprecated
public class OnPublishEventClickListener implements View.OnClickListener {

	private String viewName;

	private String activityName;

	private OnRealClickListener onRealClickListener;

	public OnPublishEventClickListener(String viewName, String activityName,
			OnRealClickListener onRealClickListener) {
		this.viewName = viewName;
		this.activityName = activityName;
		this.onRealClickListener = onRealClickListener;
	}

	@Override
	public void onClick(View v) {
		onRealClickListener.doClick(v);
		AopProcessCenter.proceed(this,
				"onClick", new Object[] { v });
	}

	public interface OnRealClickListener {
		void doClick(View v);
	}
}

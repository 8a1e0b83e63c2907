/*
 * Item-click wrapper: each list item click goes first to the real handler, then to
 * AopProcessCenter as "onItemClick" with all four arguments, position and id boxed into the array.
 */
package me.andpay.timobileframework.publisher.listener;

import android.view.View;
import android.widget.AdapterView;

import me.andpay.ma.aop.api.AopProcessCenter;

/**
 * 埋点算法框架下的点击事件日志上报
 * 基于AOP的思想进行开发
 */
@Deprecated
public class OnPublishEventItemClickListener implements AdapterView.OnItemClickListener {

	private String activityName;

	private OnRealItemClickListener onRealItemClickListener;

	public OnPublishEventItemClickListener(String activityName,
			OnRealItemClickListener onRealItemClickListener) {
		this.activityName = activityName;
		this.onRealItemClickListener = onRealItemClickListener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		onRealItemClickListener.doItemClick(parent, view, position, id);
		// Reached only when doItemClick returns normally; an exception there skips this step.
		AopProcessCenter.proceed(this,
				"onItemClick", new Object[] {
						parent, view, position, id });
	}

	public interface OnRealItemClickListener {
		void doItemClick(AdapterView<?> parent, View view, int position, long id);
	}
}

/*
 * Wraps a Dialog in the CustomProgressDialog style whose content is a progress layout with one
 * message view. Callers show, cancel or retitle it through this wrapper, or reach the Dialog
 * itself.
 */
package me.andpay.map.cmview;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import me.andpay.map.R;

/**
 * 通用进度提示框：转圈进度条加一行提示文字，外面包一层Dialog。
 * 默认可用返回键关闭，点击框外不关闭。
 */
public class CommonDialog {
	/**
	 * 实际显示的Dialog
	 */
	private Dialog dialog;
	/**
	 * 提示文字
	 */
	private TextView msgTv;

	/**
	 * 构造方法
	 * @param context 显示提示框的Activity
	 * @param msg 提示文字
	 */
	public CommonDialog(Context context, String msg) {
		dialog = new Dialog(context, R.style.CustomProgressDialog);
		dialog.setContentView(R.layout.com_progress_dialog_layout);
		dialog.setCanceledOnTouchOutside(false);
		// The message view is looked up only after setContentView, because until then the dialog
		// has no content to search.
		msgTv = (TextView) dialog.findViewById(R.id.id_tv_loadingmsg);
		msgTv.setText(msg);
	}

	public void show() {
		dialog.show();
	}

	public void cancel() {
		dialog.cancel();
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

	/**
	 * 更换提示文字，显示中也可调用
	 */
	public void setMsg(String msg) {
		msgTv.setText(msg);
	}

	/**
	 * @param flag false时返回键不能关闭提示框
	 */
	public void setCancelable(boolean flag) {
		dialog.setCancelable(flag);
	}

	public Dialog getDialog() {
		return dialog;
	}
}

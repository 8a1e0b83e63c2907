/*
 * Shows a modal prompt built from a themed Dialog with an optional title, an optional message, and
 * a sure and a cancel button. Both buttons dismiss the dialog by default, and the setters replace
 * these handlers. show and dismiss check the dialog's state first; show also checks that the
 * owning activity is not finishing.
 */
package me.andpay.oem.kb.cmview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.ti.util.StringUtil;

public class PromptDialog {

	private Dialog dialog;

	private Button sureButton;

	private Button canelButton;
	
	private View view;

	/**
	 * The title or message view is hidden when its string is empty per StringUtil.isEmpty;
	 * otherwise it gets the text.
	 */
	public PromptDialog(Context context, String title, String promptMsg) {
		dialog = new Dialog(context, R.style.Theme_dialog_style);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.com_prompt_dialog_layout);
		// Only an Activity context sets the owner activity; other contexts leave it unset.
		if (context instanceof Activity) {
			Activity activity = (Activity) context;
			dialog.setOwnerActivity(activity);
		}
		
		sureButton = (Button) dialog.findViewById(R.id.com_prompt_sure_btn);
		sureButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		
		canelButton = (Button) dialog.findViewById(R.id.com_prompt_canel_btn);
		canelButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		view=dialog.findViewById(R.id.line_button_w);

		if (!StringUtil.isEmpty(title)) {
			((TextView) dialog.findViewById(R.id.com_prompt_dialog_title_tv)).setText(title);
		}else{
			((TextView) dialog.findViewById(R.id.com_prompt_dialog_title_tv)).setVisibility(View.GONE);
		}
		if (!StringUtil.isEmpty(promptMsg)) {
			((TextView) dialog.findViewById(R.id.com_prompt_dialog_tv)).setText(promptMsg);
		}else{
			((TextView) dialog.findViewById(R.id.com_prompt_dialog_tv)).setVisibility(View.GONE);
		}

	}

	/**
	 * Replaces the default handler, so the dialog no longer dismisses itself on this click unless
	 * the new listener calls dismiss.
	 */
	public void setSureButtonOnclickListener(View.OnClickListener onclickListener) {
		this.sureButton.setOnClickListener(onclickListener);
	}
	
	/**
	 * The same replacement rule as for the sure button applies here.
	 */
	public void setCanelButtonOnclickListener(View.OnClickListener onclickListener) {
		this.canelButton.setOnClickListener(onclickListener);
	}
	
	public void setDismissListene(DialogInterface.OnDismissListener onDismissListener) {
		this.dialog.setOnDismissListener(onDismissListener);
	}
	
	/**
	 * The view found as line_button_w is shown and hidden together with the cancel button.
	 */
	public void showCancelButton(){
		canelButton.setVisibility(View.VISIBLE);
		view.setVisibility(View.VISIBLE);
	}
	public void hideCancelButton(){
		canelButton.setVisibility(View.GONE);
		view.setVisibility(View.GONE);
	}
	

	public void show() {
		if (dialog != null && !dialog.isShowing()) {
			Context context = dialog.getContext();
			// Skips showing when no running activity is found, so a prompt raised while the
			// activity is finishing is dropped.
			if (isAttachedActivityRunning(context)) {
				dialog.show();
			}
		}
	}

	/**
	 * Walks down ContextWrapper base contexts until it finds an Activity, since the dialog's own
	 * context may wrap the activity. It returns false for null or for any context that is neither
	 * an Activity nor a ContextWrapper.
	 */
	private boolean isAttachedActivityRunning(Context context) {
		if (context == null) {
			return false;
		} else if (context instanceof Activity) {
			return !((Activity) context).isFinishing();
		} else if (context instanceof ContextWrapper) {
			return isAttachedActivityRunning(((ContextWrapper) context).getBaseContext());
		} else {
			return false;
		}
	}
	
	public void dismiss(){
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	
	public void setCancelable(boolean flag){
		dialog.setCancelable(flag);
	}
	
	public void setOnCancelListener(DialogInterface.OnCancelListener listener){
		dialog.setOnCancelListener(listener);
	}
	
	public void setButtonText(String text)
	{
		sureButton.setText(text);
	}
	
	public void setCanelButtonText(String text)
	{
		canelButton.setText(text);
	}

	public boolean isShowing() {
		return dialog.isShowing();
	}

}

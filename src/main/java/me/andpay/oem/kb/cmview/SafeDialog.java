/*
 * Shows a non-cancelable, centred square dialog holding an animated DotCircle, sized to the screen
 * of the given activity. The dialog is built once in the constructor. show acts only when the
 * dialog is not showing and its activity is running, and cancel acts only when it is showing and
 * its context passes ActivityUtil.isActive.
 */
package me.andpay.oem.kb.cmview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.util.ActivityUtil;

public class SafeDialog {
	
	private Dialog dialog;
	
	private Activity mActivity;

	
	public SafeDialog(Activity activity)
	{
		this.mActivity = activity;
		initData();
	}
	
	private void initData()
	{
		dialog = new Dialog(mActivity, R.style.Theme_dialog_style_transparent_not_floating);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.com_safe_dialog_layout);
		// Starts non-cancelable; setCancelable can change this later.
		dialog.setCancelable(false);
		
		Window dialogWindow = dialog.getWindow();
		// The MATCH_PARENT size set here is overridden by the width and height that getLp sets
		// before setAttributes.
		dialogWindow.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		// 获得窗口属性
		LayoutParams lp = getLp(dialogWindow);
		// 将属性设置给窗口
		dialogWindow.setAttributes(lp);
		
		DotCircle dotCircle = (DotCircle)dialog.findViewById(R.id.circle);
		// The animation is started here, before show; it runs only while the view is attached.
		dotCircle.startAnimation();

	}
	
	public void setCancelable(boolean flag)
	{
		if(dialog!=null)
			dialog.setCancelable(flag);
	}

	public void show() {
		if (dialog != null && !dialog.isShowing()) {
			Context context = dialog.getContext();
			if (isAttachedActivityRunning(context)) {
				dialog.show();
			}
		}
	}
	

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
	
	  /**
	   * Makes the window a square of 40% of the shorter screen side at alpha 0.8; e.g. a 1080 by
	   * 1920 display gives 432 by 432 pixels.
	   */
	  public LayoutParams getLp(Window dialogWindow) {
			WindowManager windowManager = mActivity.getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			DisplayMetrics dm = new DisplayMetrics();  
	        display.getMetrics(dm);
			// 获得窗口属性
			LayoutParams lp = dialogWindow.getAttributes();
			lp.alpha = 0.8f;
			// 设置窗口重力
			lp.gravity = Gravity.CENTER;
			
			int width = 0;
			if (dm.widthPixels<dm.heightPixels) {
				width = dm.widthPixels;
			}else {
				width = dm.heightPixels;
			}
			
			lp.width = (int) (0.4 * width);
			lp.height = lp.width;
			return lp;
		}
	
	public boolean isShowing(){
		return dialog.isShowing();
	}

	public void cancel()
	{
		// Dismisses only when ActivityUtil.isActive accepts the dialog's context and the dialog is
		// showing; otherwise the call does nothing.
		if(dialog!=null && ActivityUtil.isActive(dialog.getContext()))
		{
			if(dialog!=null && dialog.isShowing())
			{
				dialog.dismiss();
			}
		}
	}
	
}

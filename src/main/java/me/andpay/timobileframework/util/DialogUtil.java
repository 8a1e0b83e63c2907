package me.andpay.timobileframework.util;

import android.app.Dialog;

/**
 * Dialog helpers.
 */
public class DialogUtil {

	/**
	 * Whether the user may close the dialog with the back key or a touch outside it. The code
	 * can still dismiss it.
	 */
	public static void setDialogAllowClose(Dialog dialog, boolean allowClose) {
		dialog.setCancelable(allowClose);
		dialog.setCanceledOnTouchOutside(allowClose);
	}
}

package me.andpay.oem.kb.cmview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.util.ActivityUtil;

/**
 * A question with two buttons, "确定" and "取消" unless named otherwise, and a title that can be
 * left out. Both buttons only dismiss until a listener replaces that; a replacing listener must
 * dismiss the dialog itself.
 */
public class OperationDialog {

    private Dialog dialog;

    private Button sureButton;

    private Button cancelButton;

    public OperationDialog(Context context, String title, String msg) {
        this(context, title, msg, true);
    }

    public OperationDialog(Context context, String title, String msg, boolean showTitle) {
        this(context, title, msg, null, null, showTitle);
    }

    /**
     * @param sureText   text of the confirm button, or null for "确定"
     * @param cancelText text of the cancel button, or null for "取消"
     * @param showTitle  whether the title row is shown
     */
    public OperationDialog(Context context, String title, String msg, String sureText, String cancelText,
                           boolean showTitle) {
        dialog = new Dialog(context, R.style.OperationDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.com_operation_dialog_layout);
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }

        TextView titleTv = (TextView) dialog.findViewById(R.id.com_operation_dialog_title_tv);
        if (showTitle) {
            titleTv.setText(title);
        } else {
            titleTv.setVisibility(View.GONE);
        }
        ((TextView) dialog.findViewById(R.id.com_operation_dialog_msg_tv)).setText(msg);

        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        };
        sureButton = (Button) dialog.findViewById(R.id.com_operation_dialog_sure_btn);
        sureButton.setOnClickListener(dismissListener);
        if (sureText != null) {
            sureButton.setText(sureText);
        }
        cancelButton = (Button) dialog.findViewById(R.id.com_operation_dialog_cancel_btn);
        cancelButton.setOnClickListener(dismissListener);
        if (cancelText != null) {
            cancelButton.setText(cancelText);
        }
    }

    public void setSureButtonOnclickListener(View.OnClickListener listener) {
        sureButton.setOnClickListener(listener);
    }

    public void setCancelButtonOnclickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setSureButtonName(String name) {
        sureButton.setText(name);
    }

    public void setCancelButtonName(String name) {
        cancelButton.setText(name);
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    /**
     * Shows nothing when the dialog is already up or its activity is finishing.
     */
    public void show() {
        if (!dialog.isShowing() && ActivityUtil.isActive(dialog.getContext())) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public Dialog getDialog() {
        return dialog;
    }
}

/*
 * Base centered dialog with a fixed style and content layout, whose subclasses fill the views in
 * initViews. The constructor sets the layout, sizes the window to wrap its content and then calls
 * initViews, so that hook runs before any subclass field initializers.
 */
package com.prisalia.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.prisalia.R;

public abstract class CustomDialog extends Dialog {
    private Context context;

    public CustomDialog(Context context) {
        super(context, R.style.prisalia_CustomDialog);
        this.context = context;
        setContentView(R.layout.prisalia_custom_dialog);
        createDialog();
    }

    public void createDialog() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        initViews();
        // When built from a non-Activity context the window is given the system alert type instead
        // of an activity window.
        if (!(context instanceof Activity)) {
            getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public abstract void initViews();

    public CustomDialog closeDialog() {
        dismiss();
        return this;
    }
}

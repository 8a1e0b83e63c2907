package me.andpay.oem.kb.common.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.PackageUtil;
import me.andpay.timobileframework.util.PropertiesUtil;
import me.andpay.timobileframework.util.WebSocketConfigUtil;

/**
 * Lets a developer point a debug build at another server environment, named by its settings folder
 * (properties/&lt;name&gt;/base.properties on the class path). WebSocketConfigUtil keeps the name for
 * the next start and drops the stored device id, password and certificates of the old one. Release
 * builds ignore the request.
 */
public class SwitchEnvHelper {

    public static void switchEnv(final Activity activity) {
        if (!PackageUtil.isDebugMode(activity)) {
            return;
        }

        final EditText envInput = new EditText(activity);
        envInput.setSingleLine(true);
        envInput.setText(PropertiesUtil.getBaseDev());
        new AlertDialog.Builder(activity)
                .setTitle(R.string.lam_switch_env_title_str)
                .setView(envInput)
                .setNegativeButton(R.string.com_operation_dialog_cancel_str, null)
                .setPositiveButton(R.string.com_operation_dialog_sure_str, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String env = envInput.getText().toString().trim();
                        // an unknown name would leave the next start without settings
                        if (StringUtil.isBlank(env) || Thread.currentThread().getContextClassLoader()
                                .getResource("properties/" + env + "/base.properties") == null) {
                            ToastTools.centerToast(activity, activity.getString(R.string.lam_switch_env_unknown_str));
                            return;
                        }
                        WebSocketConfigUtil.saveWebSocketChannel(activity, env);
                        ToastTools.centerToast(activity, activity.getString(R.string.lam_switch_env_done_str, env));
                    }
                })
                .show();
    }
}

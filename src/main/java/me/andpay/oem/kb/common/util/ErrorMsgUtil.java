/*
 * Turns a failure into a message for the user, checking in order: app business and runtime
 * exceptions supply their own localized message, network errors and web-socket timeouts give a
 * check-network string, a non-empty caller default comes next, and otherwise a generic system
 * error string is used.
 */
package me.andpay.oem.kb.common.util;

import android.content.Context;

import me.andpay.oem.kb.R;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.WebSockTimeoutException;
import me.andpay.ti.util.StringUtil;

public class ErrorMsgUtil {

    public static String parseError(Context context, Throwable e) {
        // With no default, unknown errors fall through to the system error string.
        return parseError(context, e, null);
    }

    public static String parseError(Context context, Throwable e, String defaultStr) {
        String errorMsg = null;
        if (e instanceof AppBizException || e instanceof AppRtException) {
            errorMsg = e.getLocalizedMessage();
        } else if (isNetworkError(e)) {
            errorMsg = ResourceUtil.getString(context, R.string.com_please_check_network_str);
        } else if (StringUtil.isNotEmpty(defaultStr)) {
            errorMsg = defaultStr;
        } else {
            errorMsg = ResourceUtil.getString(context, R.string.tam_syserror_str);
        }
        return errorMsg;
    }

    public static boolean isNetworkError(Throwable e) {
        return e instanceof NetworkErrorException || e instanceof WebSockTimeoutException;
    }

}

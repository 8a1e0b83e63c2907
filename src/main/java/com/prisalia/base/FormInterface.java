package com.prisalia.base;

import android.content.Context;
import android.content.DialogInterface;

/**
 * A screen as the server calls see it: its context, its loading dialog and the result code of
 * the last request. The methods without the _mt suffix may be called from any thread.
 */
public interface FormInterface {

    Context getContext();

    void showLoadingDialog();

    void showCancelableLoadingDialog(DialogInterface.OnCancelListener onCancelListener);

    void hideLoadingDialog();

    /**
     * Closes the loading dialog at once; main thread only.
     */
    void hideLoadingDialog_mt();

    void taskResult(String taskCode);
}

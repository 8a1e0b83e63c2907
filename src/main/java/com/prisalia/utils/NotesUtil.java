package com.prisalia.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.prisalia.R;
import com.prisalia.base.widget.CustomDialog;

/**
 * Messages to the user and to the log. Toasts may be asked for from any thread (the web page's
 * bridge and the poll timer call in from their own): they are shown on the main thread.
 */
public class NotesUtil {

    private static final String TAG = "prisalia";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void alert(Context context, String message) {
        toast(context, message, Toast.LENGTH_SHORT);
    }

    public static void alertL(Context context, String message) {
        toast(context, message, Toast.LENGTH_LONG);
    }

    private static void toast(Context context, final String message, final int duration) {
        final Context appContext = context.getApplicationContext();
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(appContext, message, duration).show();
            }
        });
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(String label, String message) {
        Log.d(TAG, label + message);
    }

    public static void log(Context context, String message) {
        log(message);
    }

    /**
     * Shows a message with two buttons. Either button closes the dialog, then runs its listener
     * when one is given.
     */
    public static void showAlertDialog(Context context, final String message, final String leftText,
                                       final String rightText, final View.OnClickListener leftListener,
                                       final View.OnClickListener rightListener) {
        new CustomDialog(context) {
            @Override
            public void initViews() {
                ((TextView) findViewById(R.id.prisalia_dialog_message)).setText(message);
                bind((Button) findViewById(R.id.prisalia_dialog_left), leftText, leftListener);
                bind((Button) findViewById(R.id.prisalia_dialog_right), rightText, rightListener);
            }

            private void bind(Button button, String text, final View.OnClickListener listener) {
                button.setText(text);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeDialog();
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
            }
        }.show();
    }
}

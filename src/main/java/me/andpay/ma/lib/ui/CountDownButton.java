/*
 * A Button that counts down once per second after startCountDown. While counting, it shows the
 * remaining seconds and is disabled unless countDownEnabled is set. When the count passes zero it
 * shows the retry text, re-enables itself and notifies the listener. A Timer thread decrements the
 * count and posts a message to a Handler, which updates the text on the thread that started the
 * countdown.
 */
package me.andpay.ma.lib.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.Timer;
import java.util.TimerTask;

@SuppressLint("AppCompatCustomView")
public class CountDownButton extends Button {

    /**
     * Marker in countDownText that is replaced by the remaining seconds; the default "$TIME$s"
     * with 60 left shows "60s".
     */
    private final String TIME_PLACEHOLDER = "$TIME$";

    private String countDownText;

    private String recountDownText;

    private boolean countDownEnabled;

    private int time;

    private Timer timer;

    private OnTimeoutListener onTimeoutListener;

    public CountDownButton(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountDownButton, defStyle, 0);

        countDownText = typedArray.getString(R.styleable.CountDownButton_countDownText);
        recountDownText = typedArray.getString(R.styleable.CountDownButton_recountDownText);
        countDownEnabled = typedArray.getBoolean(R.styleable.CountDownButton_countDownEnabled, false);

        if (countDownText == null) {
            countDownText = TIME_PLACEHOLDER + "s";
        }

        if (recountDownText == null) {
            recountDownText = "重新获取";
        }

    }

    public void setOnTimeoutListener(OnTimeoutListener onTimeoutListener) {
        this.onTimeoutListener = onTimeoutListener;
    }

    /**
     * For timeout 3, the button shows 3 at once, then 2, 1 and 0 at one-second intervals, and the
     * retry text after four seconds, when time reaches -1.
     */
    public void startCountDown(int timeout) {

        this.time = timeout;
        this.setText(countDownText.replace(TIME_PLACEHOLDER, Integer.toString(this.time)));
        this.setEnabled(countDownEnabled);

        // A Handler built without a Looper binds to the calling thread's Looper, so this method
        // must be called from a thread that has one, normally the UI thread.
        final Handler handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (time < 0) {
                            CountDownButton.this.setText(recountDownText);
                            CountDownButton.this.setEnabled(true);
                            if (onTimeoutListener != null)
                                onTimeoutListener.onTimeout();
                        } else {
                            CountDownButton.this.setText(countDownText.replace(TIME_PLACEHOLDER, Integer.toString(time)));
                        }
                        break;
                    default:
                        break;
                }
            }
        };

        // Cancelling any earlier timer makes a restart replace the running countdown rather than
        // run alongside it.
        if (timer != null) {
            timer.cancel();
        }
        // The task cancels this local timer, not the field, so a task from an older countdown
        // never cancels a newer timer.
        final Timer countDownTimer = new Timer();
        timer = countDownTimer;

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                time--;
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
                // The timer is cancelled only after the final message is sent, so the Handler
                // still sees time below zero and finishes.
                if (time < 0)
                    countDownTimer.cancel();
            }
        };
        // The first tick comes one second after start, then one tick every second.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Cancels the timer and restores the retry text and enabled state through post, so the view is
     * updated on the UI thread. The listener is not called here, and nothing happens if no
     * countdown was ever started.
     */
    public void stopCountDown() {

        if (timer != null) {
            timer.cancel();
            post(new Runnable() {
                @Override
                public void run() {
                    CountDownButton.this.setText(recountDownText);
                    CountDownButton.this.setEnabled(true);
                }
            });
        }
    }

    /**
     * Called by the Handler once, when a countdown runs past zero.
     */
    public interface OnTimeoutListener {
        void onTimeout();
    }
}

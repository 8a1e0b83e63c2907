/*
 * Shows a seconds countdown beside a rotating image, then a brief start label, and then hides
 * itself and calls timeout. startCountDown stores the seconds, makes the bar visible, starts the
 * rotate animation and posts the first message. The inner Handler then reposts itself, lowering
 * time on each pass until it goes negative.
 */
package me.andpay.facepp.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.andpay.facepp.R;

public class CountDownRotateBar extends LinearLayout{

	private Context mContext;
	
	private TextView countDownTv;
	
	private ImageView rotateImg;
	
	private CountDownHandler countDownHandler;
	
	private int time;
	
	private TimeoutCallback timeoutCallback;
	
	public CountDownRotateBar(Context context, AttributeSet attrs){
		super(context, attrs);
		mContext = context;
		View view = LayoutInflater.from(context).inflate(R.layout.countdown_rotate_view, this, true);
		countDownTv = (TextView)view.findViewById(R.id.countdown_tv);
		rotateImg = (ImageView)view.findViewById(R.id.countdown_rotate_img);
		countDownHandler = new CountDownHandler();
	}
	
	public void startCountDown(int time){
		this.time = time;
		this.setVisibility(View.VISIBLE);
		// The first message is sent with no delay, so the first number appears at once.
		countDownHandler.sendEmptyMessage(0);
		Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.rotate);
		rotateImg.startAnimation(animation);
	}
	
	private void setText(String text){
		countDownTv.setText(text);
	}
	
	private class CountDownHandler extends Handler{

		@Override
		public void handleMessage(Message msg) {
				// after the last second, show "start" briefly, then hide and time out
				if (time == 0) {
					time--;
					setText("start");
					sendEmptyMessageDelayed(0, 300);
				} else if (time < 0) {
					setVisibility(View.GONE);
					removeMessages(0);
					if(timeoutCallback != null){
						timeoutCallback.timeout();
					}
				} else {
					// Each pass shows time and then lowers it. For example, time 3 shows 3, 2 and
					// 1 one second apart. The zero pass then shows start and sets time to -1, and
					// 300 ms later the negative pass hides the bar and calls timeout, about 3.3 s
					// after the start.
					setText(String.valueOf(time));
					time--;
					sendEmptyMessageDelayed(0, 1000);
					
				}
		}
		
	}
	
	public void setTimeoutCallback(TimeoutCallback callback) {
		this.timeoutCallback = callback;
	}

	public interface TimeoutCallback{
		public void timeout();
	}
}

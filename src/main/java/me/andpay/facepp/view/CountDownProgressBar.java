/*
 * Draws a circular arc that shrinks as a countdown runs, shows the remaining seconds as centered
 * text, and calls back when the count reaches zero. startCountDown resets the state and posts two
 * message kinds to an inner Handler. Kind 0 lowers progress every 100 ms to shrink the arc. Kind 1
 * lowers count every second to update the text, and fires actionTimeOut once count is 0.
 */
package me.andpay.facepp.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import me.andpay.facepp.R;
import me.andpay.ti.util.StringUtil;

public class CountDownProgressBar extends View {

	private final Paint textPaint;

	private int progress = 100;

	private int max = 100;
	
	private int count = 10;

	private Paint circlePaint;

	private int strokeWidth;

	private String mText;

	private RectF oval;

	private CountDownHandler countDownHandler;

	private DisplayMetrics mDisplayMetrics;

	private CountDownCallback countDownCallback;

	public CountDownProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDisplayMetrics = context.getResources().getDisplayMetrics();
		strokeWidth = 7;
		circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		circlePaint.setStrokeWidth(strokeWidth);
		circlePaint.setStyle(Paint.Style.STROKE);
		circlePaint.setColor(getResources().getColor(R.color.green));
		oval = new RectF();
		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setColor(getResources().getColor(R.color.white));
		textPaint.setTextSize(20 * mDisplayMetrics.scaledDensity);
		textPaint.setTextAlign(Paint.Align.CENTER);

		countDownHandler = new CountDownHandler(); 
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		int width = canvas.getWidth();
		
		int height = canvas.getHeight();

		// len is half the shorter side, and the bounds are inset by the stroke width, so the arc
		// is the largest centered circle that keeps its stroke inside the view.
		int len = width < height ? width / 2 : height / 2;
		
		oval.set(width / 2 - len + strokeWidth, height / 2 - len + strokeWidth,
				width / 2 + len - strokeWidth, height / 2 + len - strokeWidth);

		// The arc starts at -90 degrees, the top, and sweeps by progress/max of a full turn; for
		// example, progress 15 of max 30 draws a half circle.
		canvas.drawArc(oval, -90, (float) 360 * ((float)progress / max), false, circlePaint);
		
		if (StringUtil.isNotBlank(mText)) {
			int xPos = width / 2;
			// Ascent is negative, so subtracting half of descent plus ascent centers the glyphs
			// vertically on the middle of the view.
			int yPos = (int) (height / 2 - (textPaint.descent() + textPaint
					.ascent()) / 2);
			canvas.drawText(mText, xPos, yPos, textPaint);
		}
	}

	/**
	 * @param count seconds
	 */
	public void startCountDown(int count){
		
		this.count = count;
		
		// Progress steps every 100 ms, which is ten steps per second; for example, count 3 gives
		// max 30, and the arc empties in about three seconds.
		max = count * 10;
		
		mText = String.valueOf(count);
		
		progress = max;

		// Pending messages from an earlier countdown are cleared so that two timers never drive
		// the same fields.
		countDownHandler.removeMessages(0);
		countDownHandler.removeMessages(1);

		// The text first ticks at 1200 ms, then every 1000 ms; with count 3 the label reads 2, 1
		// and 0 at about 1.2, 2.2 and 3.2 s, and the callback fires at about 4.2 s.
		countDownHandler.sendEmptyMessageDelayed(1, 1200);
		countDownHandler.sendEmptyMessageDelayed(0, 200);

		invalidate();
	}
	
	public void setCount(int count){
		this.count = count;
		mText = String.valueOf(count);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		invalidate();
	}

	public void setCircleColor(int color) {
		circlePaint.setColor(color);
	}

	public void setTextColor(int color) {
		textPaint.setColor(color);
	}

	public void setText(String text) {
		this.mText = text;
		invalidate();
	}
	
	public void setCountDownCallback(CountDownCallback callback) {
		this.countDownCallback = callback;
	}

	public interface CountDownCallback{
		public void actionTimeOut();
	}

	private class CountDownHandler extends Handler {
		
		@Override
		public void handleMessage(Message msg) {
			
			switch (msg.what) {
			//countdown
			case 0:
				// When the text countdown reaches zero, the arc stops here without a callback;
				// only case 1 fires actionTimeOut.
				if (count == 0) {
					removeMessages(0);
					removeMessages(1);
					return;
				}
				
				progress--;
				setProgress(progress);
				sendEmptyMessageDelayed(0, 100);
				break;

			//countdown text
			case 1:
				if (count == 0) {
					removeMessages(1);
					removeMessages(0);
					if(countDownCallback != null){
						countDownCallback.actionTimeOut();
					}
					return;
				}
				
				count--;
				
				setText(String.valueOf(count));
				sendEmptyMessageDelayed(1, 1000);
				break;
			}
		}

	};
}

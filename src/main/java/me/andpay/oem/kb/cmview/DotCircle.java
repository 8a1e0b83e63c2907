/*
 * Draws three dots in a row. Once startAnimation is called, it highlights them one at a time, left
 * to right, in a repeating cycle. A Handler message and a Runnable post each other with a delay of
 * time milliseconds; each message moves currentPostion on, recolours the paints and requests a
 * redraw, and onDraw reads those paints. The loop runs only while the view is attached: detaching
 * cancels pending work, and attaching again restarts it if animating is set.
 */
package me.andpay.oem.kb.cmview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import me.andpay.oem.kb.R;

public class DotCircle extends View {
	
	private Context context;
	/**
	 * 普通颜色
	 */
	private int normalColor;
	/**
	 * 改变成的颜色
	 */
	private int changeColor;
	/**
	 * 半径
	 */
	private int radius;
	/**
	 * 间距
	 */
	private int distance;
	/**
	 * 间隔时间
	 */
	private int time=350;
	/**
	 * 用于保存画笔的集合
	 */
	private Map<Integer, Paint> dotPaints;
	/**
	 * 刷新消息的标识
	 */
	private final int WHEEL=1000;
	
	public DotCircle(Context context) {
		this(context, null);
	}

	public DotCircle(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public DotCircle(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context=context;
		TypedArray typedArray = context.obtainStyledAttributes(
				attrs, R.styleable.DotCircle);//获取styleable
		radius= typedArray.getDimensionPixelSize(R.styleable.DotCircle_radius, 0);//半径
		normalColor=typedArray.getColor(R.styleable.DotCircle_normalColor, Color.WHITE);//普通时颜色
		changeColor=typedArray.getColor(R.styleable.DotCircle_changeColor, Color.WHITE);//改变时的颜色
		distance=typedArray.getDimensionPixelSize(R.styleable.DotCircle_distance, 0);//间距
		time=typedArray.getInteger(R.styleable.DotCircle_time, 350);
		typedArray.recycle();
		initDotPaint();
	}
	
	private void initDotPaint(){
		dotPaints=new HashMap<Integer, Paint>();
		Paint paintOne = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintOne.setColor(normalColor);
		paintOne.setAntiAlias(true);
		paintOne.setStyle(Paint.Style.FILL);
		Paint paintTwo = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintTwo.setColor(normalColor);
		paintTwo.setAntiAlias(true);
		paintTwo.setStyle(Paint.Style.FILL);
		Paint paintThree = new Paint(Paint.ANTI_ALIAS_FLAG);
		paintThree.setColor(normalColor);
		paintThree.setAntiAlias(true);
		paintThree.setStyle(Paint.Style.FILL);
		dotPaints.put(1, paintOne);
		dotPaints.put(2, paintTwo);
		dotPaints.put(3, paintThree);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		int width = canvas.getWidth();
		int height = canvas.getHeight();
		float wCentre=width/2.0f;
		float hCentre=height/2.0f;
		// Centres sit 2*radius+distance apart, so distance is the gap between dot edges; e.g.
		// width 100, radius 5 and distance 10 put the dots at x 30, 50 and 70.
		float leftX=wCentre-radius*2-distance;//圆左
		float rightX=wCentre+radius*2+distance;//圆右
		canvas.drawCircle(leftX, hCentre, radius, dotPaints.get(1));//画左圆
		canvas.drawCircle(wCentre, hCentre, radius, dotPaints.get(2));//画中间圆
		canvas.drawCircle(rightX, hCentre, radius, dotPaints.get(3));//画右圆
	}
	/**
	 * 当前位置
	 */
	private int currentPostion=1;

	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(currentPostion==4){
				currentPostion=1;
			}
			changePaintColor();
			currentPostion++;
			// Removing first keeps only one pending step, so repeated messages never build
			// parallel chains that would speed up the cycle.
			mHandler.removeCallbacks(wheelRunnable);
			mHandler.postDelayed(wheelRunnable, time);
		}
	};
	
	private Runnable wheelRunnable=new Runnable() {
		
		@SuppressLint("NewApi")
		@Override
		public void run() {
			mHandler.sendEmptyMessage(WHEEL);//只是刷新效果
		}
	};
	
	private boolean animating;

	/**
	 * Marks the view as animating; if it is not yet attached, onAttachedToWindow posts the first
	 * step later.
	 */
	public void startAnimation(){
		animating=true;
		if(isAttachedToWindow()){
			mHandler.postDelayed(wheelRunnable, time);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(animating){
			mHandler.removeCallbacks(wheelRunnable);
			mHandler.postDelayed(wheelRunnable, time);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Cancels both the pending Runnable and any message it already sent, which stops the
		// cycle; animating stays true, so a reattach resumes it.
		mHandler.removeCallbacks(wheelRunnable);
		mHandler.removeMessages(WHEEL);
		super.onDetachedFromWindow();
	}

	/**
	 * 改变位置的颜色
	 */
	private void changePaintColor() {
		// The other two dots are the neighbours with wrap-around, so every dot but the current one
		// gets normalColor. For example, position 1 gives before 3 and next 2, and position 3
		// gives before 2 and next 1.
		int before = currentPostion - 1;
		int next = currentPostion + 1;
		if (before == 0) {
			before = 3;
		}
		if (next == 4) {
			next = 1;
		}
		dotPaints.get(currentPostion).setColor(changeColor);
		dotPaints.get(before).setColor(normalColor);
		dotPaints.get(next).setColor(normalColor);
		postInvalidate();//重绘
	}
	
	
}

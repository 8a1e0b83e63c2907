/*
 * Wraps an inflated layout holding an action image, a name label and a countdown ring, and passes
 * each setter on to the matching child. DetectAnimView creates two of these and fills one for each
 * detection type. The ring reports its timeout through the callback given to setCountDownCallback.
 */
package me.andpay.facepp.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.andpay.facepp.R;

public class ActionView extends LinearLayout {
	

	private ImageView actionImg;

	private TextView actionNameTv;
	
	private CountDownProgressBar countDownProgressBar;

	public ActionView(Context context){
		super(context);
		// With attachToRoot true, the children are added inside this layout, so the lookups below
		// find them.
		View view = LayoutInflater.from(context).inflate(R.layout.detect_action_view, this, true);
		actionImg = (ImageView)view.findViewById(R.id.action_img);
		actionNameTv = (TextView)view.findViewById(R.id.action_name_tv);
		countDownProgressBar = (CountDownProgressBar)view.findViewById(R.id.action_countdown_bar);
	}
	
	public void setActionImg(int drawableId){
		actionImg.setImageResource(drawableId);
	}
	
	public void setActionImg(Drawable drawable){
		actionImg.setImageDrawable(drawable);
		// An AnimationDrawable only plays its frames once started, so an animated action hint
		// needs this call to move.
		if(drawable instanceof AnimationDrawable){
			((AnimationDrawable)drawable).start();
		}
	}
	
	public void setActionName(String actionName){
		actionNameTv.setText(actionName);
	}
	
	public void setActionNameColor(int color){
		actionNameTv.setTextColor(color);
	}
	
	public void startCountDown(int countDown){
		// The ring is made visible before its countdown starts, so it shows while the countdown
		// runs.
		countDownProgressBar.setVisibility(View.VISIBLE);
		countDownProgressBar.startCountDown(countDown);
	}
	public void setCountDownTextColor(int color){
		countDownProgressBar.setTextColor(color);
	}
	public void setCountDownCircleColor(int color){
		countDownProgressBar.setCircleColor(color);
	}
	public void setCountDownCallback(CountDownProgressBar.CountDownCallback callback){
		countDownProgressBar.setCountDownCallback(callback);
	}
}

/*
 * Shows the action for detection types 0 to 3 as an image and a label, switching between two
 * ActionView instances, and can also show a tips panel. changeType picks the next view, fills it
 * from the drawable cache and getActionName, and animates the swap. startCountDown only stores
 * seconds, which changeType later passes to the incoming view. The constructor loads the cache on
 * a background thread unless setAnimationMap later replaces the map, and release clears the cache
 * and drops the context.
 */
package me.andpay.facepp.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import me.andpay.facepp.R;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;

public class DetectAnimView extends FrameLayout {

  private Context mContext;

  private ActionView[] animViews;

  /**
   * This is the index of the shown ActionView; the constructor sets it to -1, meaning no action
   * has been shown yet.
   */
  private int curIndex = 0;
  
  /**
   * -1 means unset; changeType starts a countdown only for values above 10.
   */
  private int countDown = -1;

  private Map<Integer, Drawable> mDrawableCache;

  private View tipsView;

  public DetectAnimView(Context context, AttributeSet attrs) {
    super(context, attrs);

    animViews = new ActionView[2];
    animViews[0] = new ActionView(context);
    animViews[1] = new ActionView(context);
    addView(animViews[0]);
    addView(animViews[1]);
    // Both views start invisible, and changeType shows them one at a time.
    animViews[0].setVisibility(INVISIBLE);
    animViews[1].setVisibility(INVISIBLE);

    tipsView = LayoutInflater.from(context).inflate(R.layout.tips_view,this,false);
    addView(tipsView);
    tipsView.setVisibility(View.GONE);
    mContext = context;
    curIndex = -1;

    mDrawableCache = new HashMap<Integer, Drawable>();

    // Keys 0 to 3 match the detection types that getActionName handles.
    AMDispatchTools.dispatchToBackground(new AMBlock() {
      @Override
      public void invokeBlock() {
        mDrawableCache.put(0,
            ContextCompat.getDrawable(mContext, R.drawable.eye_open_closed));
        mDrawableCache.put(1,
            ContextCompat.getDrawable(mContext, R.drawable.mouth_open_closed));
        mDrawableCache.put(2,
            ContextCompat.getDrawable(mContext, R.drawable.head_yaw));
        mDrawableCache.put(3,
            ContextCompat.getDrawable(mContext, R.drawable.head_pitch));
      }
    });
  }

  public void setAnimationMap(Map<Integer, Drawable> map) {
    if (map != null) {
      mDrawableCache = map;
    }
  }

  /**
   * The given view is hidden and given the leave animation, while the tips panel is shown with the
   * enter animation.
   */
  public void showTipsView(View view){
    Animation animationIN = AnimationUtils.loadAnimation(mContext, R.anim.rightin);
    Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.leftout);
    view.setVisibility(View.INVISIBLE);
    view.startAnimation(animationOut);
    tipsView.setVisibility(View.VISIBLE);
    tipsView.startAnimation(animationIN);
  }

  public void changeType(int detectionType) {

    Animation animationIN = AnimationUtils.loadAnimation(mContext, R.anim.rightin);
    Animation animationOut = AnimationUtils.loadAnimation(mContext, R.anim.leftout);

    // On the first call there is no action view to leave, so the tips panel is hidden with the
    // leave animation instead, if it is visible.
    if(curIndex != -1){
      animViews[curIndex].setAnimation(animationOut);
    }else{
      if(tipsView.getVisibility() == View.VISIBLE){
        tipsView.clearAnimation();
        tipsView.setVisibility(View.INVISIBLE);
        tipsView.startAnimation(animationOut);
      }
    }
    // alternate between the two action views
    curIndex = curIndex == -1 ?0:1-curIndex;

    // The index runs -1, 0, 1, 0 and so on; the incoming view is filled and given the enter
    // animation.
    animViews[curIndex].setVisibility(View.VISIBLE);
    animViews[curIndex].setActionImg(getActionImg(detectionType));
    animViews[curIndex].setActionName(getActionName(detectionType));
    animViews[curIndex].setAnimation(animationIN);
    
    if(countDown > 10){
    	animViews[curIndex].startCountDown(countDown);
    }
  }

  public Drawable getActionImg(int actionType) {
    // Returns null for a type that is not among the cache keys or has not yet been stored by the
    // background load.
    return mDrawableCache.get(actionType);
  }

  public String getActionName(int actionType) {
    String name;
    switch (actionType) {
      case 0:
        name = mContext.getResources().getString(R.string.blink);
        break;
      case 1:
        name = mContext.getResources().getString(R.string.mouth);
        break;
      case 2:
        name = mContext.getResources().getString(R.string.yaw);
        break;
      case 3:
        name = mContext.getResources().getString(R.string.pitch);
        break;
      default:
        name = "";
        break;
    }
    return name;
  }

  public void release() {

    mContext = null;

    if (mDrawableCache != null) {
      mDrawableCache.clear();
    }
    mDrawableCache = null;
  }
  
  public void setCountDownCallback(CountDownProgressBar.CountDownCallback countDownCallback){
	  // Both views get the callback because either one may be the active view when the countdown
	  // ends.
	  animViews[0].setCountDownCallback(countDownCallback);
	  animViews[1].setCountDownCallback(countDownCallback);
  }
  
  public void startCountDown(int countDown){
	  this.countDown = countDown;
  }
  
  public void setTextColor(int color){
	  animViews[0].setActionNameColor(color);
	  animViews[1].setActionNameColor(color);
	  ((TextView)tipsView.findViewById(R.id.tips_tv)).setTextColor(color);
  }
  
  public void setTipsText(String text){
	  ((TextView)tipsView.findViewById(R.id.tips_tv)).setText(text);
  }
}

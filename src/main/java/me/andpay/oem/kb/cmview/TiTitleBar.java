/*
 * A vertical LinearLayout that inflates the ti_titlebar layout into itself and drives a title bar
 * with a centred title, a left slot, a right slot, a progress area and two tip markers. The
 * constructor runs findViews once, caching each child into a field; every setter afterwards works
 * only through those cached references. The left slot holds alternative widgets (back image, text
 * label, standalone image, text layout, coloured button). The mode setters that take a listener
 * switch visibility among them and attach the click handler; the right slot works the same way
 * with text, image and button. Labels set through several setters are cut short with "..." past
 * fixed lengths.
 */
package me.andpay.oem.kb.cmview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.andpay.oem.kb.R;
import me.andpay.ti.util.StringUtil;

public class TiTitleBar extends LinearLayout {

	/**
	 * Root of the inflated layout; the two background setters recolour it.
	 */
	private RelativeLayout titlebar_root;
	
	/**
	 * Left text label, shown either alone or beside the back image depending on which left mode
	 * setter ran last.
	 */
	private TextView leftOperation_tv;

	private ImageView leftOperation_img;
	
	private LinearLayout leftOperation_layout;
	
	private ImageView leftOperation_layout_img;
	
	private TextView leftOperation_layout_tv;
	
	// 左侧返回按钮
	private ImageView leftOperation_tv_img;
	
	
	private TextView title;
	
	private TextView rightOperation_tv;
	
	private ImageView rightOperation_img;
	
	private RelativeLayout progressBarLayout;
	
	private TextView progressBarText;
	
	// 左侧黄色按钮提示
	private TextView leftOperation_tip_tv;
	
	/**
	 * Held as a plain View because only its visibility is ever changed.
	 */
	private View rightOperation_tip_tv;
	
	// 左侧按钮
	private LinearLayout leftOperation_btn;
	
	private ImageView leftOperation_btn_img;
	
	private TextView leftOperation_btn_tv;
	
	// 右侧按钮
	private LinearLayout rightOperation_btn;
	
	private ImageView rightOperation_btn_img;
	
	private TextView rightOperation_btn_tv;
	
	/**
	 * The only constructor takes an AttributeSet, the form used when the bar is declared in XML.
	 * Orientation is set before inflating so the inflated children stack vertically.
	 */
	public TiTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		findViews(context);
	}

	private void findViews(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// With attachToRoot true the inflated views become children of this bar and the call
		// returns this bar itself, so the lookups below search those children.
		View titleView = inflater.inflate(R.layout.ti_titlebar, this, true);
		
		titlebar_root = (RelativeLayout) titleView.findViewById(R.id.titlebar_root);
		
		leftOperation_tv_img = (ImageView) titleView.findViewById(R.id.titlebar_leftOperation_tv_img);
		leftOperation_tv = (TextView) titleView.findViewById(R.id.titlebar_leftOperation_tv);
		leftOperation_img = (ImageView) titleView.findViewById(R.id.titlebar_leftOperation_img);
		
		
		title = (TextView) titleView.findViewById(R.id.titlebar_title);
		
		rightOperation_tv = (TextView) titleView.findViewById(R.id.titlebar_rightOperation_tv);
		rightOperation_img = (ImageView) titleView.findViewById(R.id.titlebar_rightOperation_img);
		progressBarLayout = (RelativeLayout) titleView.findViewById(R.id.titlebar_progress_lay);
		progressBarText = (TextView) titleView.findViewById(R.id.titlebar_progress_bar_text);
		
		leftOperation_tip_tv = (TextView) titleView.findViewById(R.id.titlebar_leftOperation_redtip);
		
		
		leftOperation_btn = (LinearLayout) titleView.findViewById(R.id.titlebar_leftOperation_btn);
		leftOperation_btn_img = (ImageView) titleView.findViewById(R.id.titlebar_leftOperation_btn_img);
		leftOperation_btn_tv = (TextView) titleView.findViewById(R.id.titlebar_leftOperation_btn_tv);
		
		rightOperation_btn = (LinearLayout) titleView.findViewById(R.id.titlebar_rightOperation_btn);
		rightOperation_btn_img = (ImageView) titleView.findViewById(R.id.titlebar_rightOperation_btn_img);
		rightOperation_btn_tv = (TextView) titleView.findViewById(R.id.titlebar_rightOperation_btn_tv);
		
		leftOperation_layout = (LinearLayout) titleView.findViewById(R.id.titlebar_leftOperation_layout);
		leftOperation_layout_img = (ImageView) titleView.findViewById(R.id.titlebar_leftOperation_layout_img);
		leftOperation_layout_tv = (TextView) titleView.findViewById(R.id.titlebar_leftOperation_layout_tv);
		
		rightOperation_tip_tv = titleView.findViewById(R.id.titlebar_rightOperation_redtip);
	
	}
	
	
	public void setTitleBarBackground(int bg) {
		titlebar_root.setBackgroundResource(bg);
	}
	
	public void setTitleBarBackgroundColor(int color) {
		titlebar_root.setBackgroundColor(color);
	}
	
	public void setTitleTextColor(ColorStateList colors) {
		title.setTextColor(colors);
	}
	
	public void setTitleTextColor(int color) {
		title.setTextColor(color);
	}
	
	public void setTitle(String titleText) {
		// Titles of 15 characters or more become the first 13 plus "...", so a 20-character title
		// shows as 16 characters; a 14-character title is shown whole. The blank check runs before
		// length(), so a null title skips the cut and goes straight to setText.
		if (StringUtil.isNotBlank(titleText) && titleText.length() >= 15) {
			title.setText(titleText.substring(0, 13) + "...");
		} else {
			title.setText(titleText);
		}
	}
	
	public void setProgressBarText(String pText) {
		progressBarText.setText(pText);
	}
	
	public void setProgressBarVisiable(boolean visiable) {
		if (visiable) {
			progressBarLayout.setVisibility(View.VISIBLE);
		}else {
			progressBarLayout.setVisibility(View.GONE);
		}
	}
	
	public void setTitleVisiable(boolean visiable) {
		if (visiable) {
			title.setVisibility(View.VISIBLE);
		}else {
			title.setVisibility(View.GONE);
		}
	}

	/** 左侧黄色提示 */
	public void setLeftRedTipVisiable(boolean visiable) {
		if (visiable) {
			leftOperation_tip_tv.setVisibility(View.VISIBLE);
		}else {
			leftOperation_tip_tv.setVisibility(View.GONE);
		}
	}
	
	/** 返回按钮 */
	public void setLeftOperationBack(String content, View.OnClickListener listener) {
		// Back mode shows only the back image; the label text is still set below but stays hidden
		// until another call makes it visible. The left coloured button is not touched here, so
		// one shown earlier stays visible.
		leftOperation_tv_img.setVisibility(View.VISIBLE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.GONE);
		
		// Text of 7 or more characters becomes its first 5 plus "...", e.g. "Settings" (8) shows
		// as "Setti..."; a 6-character text is kept whole.
		if (StringUtil.isNotBlank(content) && content.length() >= 7) {
			leftOperation_tv.setText(content.substring(0, 5) + "...");
		} else {
			leftOperation_tv.setText(content);
		}
		// The listener goes on both the label and the image, so tapping either one triggers it.
		leftOperation_tv.setOnClickListener(listener);
		leftOperation_tv_img.setOnClickListener(listener);
	}
	
	/** 返回按钮 */
	public void setLeftOperationBack(int content, View.OnClickListener listener) {
		leftOperation_tv_img.setVisibility(View.VISIBLE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.GONE);
		// This overload replaces the back image's picture with the given resource instead of
		// setting any text; the label keeps whatever text it had.
		leftOperation_tv_img.setImageResource(content);
		leftOperation_tv.setOnClickListener(listener);
		leftOperation_tv_img.setOnClickListener(listener);
	}
	
	public void setLeftOperationImgBg(int leftImgBg){
		// Sets the background of the back image, not of the standalone left image that
		// setLeftTitleBarOperationImgBg targets.
		leftOperation_tv_img.setBackgroundResource(leftImgBg);
	}
	
	public void setLeftTitleBarOperationImgBg(int leftImgBg){
		leftOperation_img.setBackgroundResource(leftImgBg);
	}
	
	/** 返回按钮   是否可见设置*/
	public void setLeftOperationBackVisiable(boolean visiable) {
		if (visiable) {
			leftOperation_tv_img.setVisibility(View.VISIBLE);
		}else {
			leftOperation_tv_img.setVisibility(View.GONE);
		}
	}
	
	/** 左侧text按钮 */
	public void setLeftOperationTv(String tvContent, View.OnClickListener listener) {
		// Text-only mode: the label is shown and every other left widget is hidden.
		leftOperation_tv_img.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.VISIBLE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.GONE);
		leftOperation_btn.setVisibility(View.GONE);
		
		if (StringUtil.isNotBlank(tvContent) && tvContent.length() >= 7) {
			leftOperation_tv.setText(tvContent.substring(0, 5) + "...");
		} else {
			leftOperation_tv.setText(tvContent);
		}
		
		leftOperation_tv.setOnClickListener(listener);
		leftOperation_tv_img.setOnClickListener(listener);
	}
	
	/** 左侧带图片的text按钮 */
	public void setLeftOperationTvWithImage(String tvContent, View.OnClickListener listener) {
		// Both back image and label are visible, but only the label gets the listener; the image
		// keeps any listener set by an earlier call.
		leftOperation_tv_img.setVisibility(View.VISIBLE);
		leftOperation_tv.setVisibility(View.VISIBLE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.GONE);
		leftOperation_btn.setVisibility(View.GONE);
		
		
		if (StringUtil.isNotBlank(tvContent) && tvContent.length() >= 7) {
			leftOperation_tv.setText(tvContent.substring(0, 5) + "...");
		} else {
			leftOperation_tv.setText(tvContent);
		}
		
		leftOperation_tv.setOnClickListener(listener);
	}
	
	/** 左侧layout按钮 */
	public void setLeftOperationLayout(String tvContent, View.OnClickListener listener) {
		// Layout mode shows the compound image-and-text layout; its text is set as given, with no
		// shortening.
		leftOperation_tv_img.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.GONE);
		leftOperation_layout.setVisibility(View.VISIBLE);
		leftOperation_img.setVisibility(View.GONE);
		leftOperation_btn.setVisibility(View.GONE);
		
		leftOperation_layout_tv.setText(tvContent);
		
		leftOperation_layout.setOnClickListener(listener);
	}
	
	/** 修改左侧按钮文字 */
	public void setLeftOperationTv(String operation) {
		// Replaces the label text only: no shortening, and visibility and listener stay as they
		// were.
		leftOperation_tv.setText(operation);
	}
	
	/** 修改左侧按钮字体颜色 */
	public void setLeftOperationTvColor(ColorStateList colorStateListRes) {
		leftOperation_tv.setTextColor(colorStateListRes);
	}
	
	/** 左侧img按钮 */
	public void setLeftOperationImg(int resId, View.OnClickListener listener) {
		leftOperation_tv_img.setVisibility(View.GONE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.VISIBLE);
		leftOperation_btn.setVisibility(View.GONE);
		
		leftOperation_img.setImageResource(resId);
		
		leftOperation_img.setOnClickListener(listener);
	}
	
	/** 左侧img按钮 */
	public void setLeftOperationImgWithTv(int resId, View.OnClickListener listener) {
		// Shows the back image with the given picture next to the label; only the image receives
		// the listener, and the label text is left as is.
		leftOperation_tv_img.setVisibility(View.VISIBLE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.VISIBLE);
		leftOperation_img.setVisibility(View.GONE);
		leftOperation_btn.setVisibility(View.GONE);
		
		leftOperation_tv_img.setImageResource(resId);
		
		leftOperation_tv_img.setOnClickListener(listener);
	}
	
	/** 左侧按钮 */
	public void setLeftOperationRedBtn(int imageBg, int redBackground, ColorStateList colorListRes, String btn_text, View.OnClickListener listener) {
		
		// Button mode: hides the left text, image and layout and shows the coloured button. The
		// back image is not hidden here, so it stays visible if an earlier call showed it.
		leftOperation_tv.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.GONE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_btn.setVisibility(View.VISIBLE);
		
		leftOperation_btn.setBackgroundResource(redBackground);
		
		
		// An imageBg of -1 means no icon: the button shows text only.
		if (imageBg == -1) {
			leftOperation_btn_img.setVisibility(View.GONE);
		}else {
			leftOperation_btn_img.setVisibility(View.VISIBLE);
			leftOperation_btn_img.setImageResource(imageBg);
		}
		
		leftOperation_btn_tv.setText(btn_text);
		
		leftOperation_btn_tv.setTextColor(colorListRes);
		leftOperation_btn.setOnClickListener(listener);
	}
	
	/** 清空左侧按钮 */
	public void setLeftOperationNull() {
		// Hides every left widget; the left tip marker is controlled separately and is not
		// changed.
		leftOperation_tv_img.setVisibility(View.GONE);
		leftOperation_layout.setVisibility(View.GONE);
		leftOperation_tv.setVisibility(View.GONE);
		leftOperation_img.setVisibility(View.GONE);
		leftOperation_btn.setVisibility(View.GONE);
	}
	
	/** 右侧text按钮 */
	public void setRightOperationTv(String tvContent, View.OnClickListener listener) {
		// Right text mode: shows the label and hides the right image and button.
		rightOperation_tv.setVisibility(View.VISIBLE);
		rightOperation_img.setVisibility(View.GONE);
		rightOperation_btn.setVisibility(View.GONE);
		
		if (StringUtil.isNotBlank(tvContent) && tvContent.length() >= 7) {
			rightOperation_tv.setText(tvContent.substring(0, 5) + "...");
		} else {
			rightOperation_tv.setText(tvContent);
		}
		
		rightOperation_tv.setOnClickListener(listener);
	}
	
	/** 修改右侧按钮文字 */
	public void setRightOperationTv(String operation) {
		// Uses the same rule as the right text mode: 7 or more characters become the first 5 plus
		// "...".
		if (StringUtil.isNotBlank(operation) && operation.length() >= 7) {
			rightOperation_tv.setText(operation.substring(0, 5) + "...");
		} else {
			rightOperation_tv.setText(operation);
		}
	}
	
	/** 获取右侧按钮的文字 */
	public String getRightOperationTv() {
		// Returns what is displayed, so a shortened label comes back in its cut form, e.g.
		// "Setti..." rather than "Settings".
		return rightOperation_tv.getText().toString();
	}
	
	/** 修改右侧按钮字体颜色 */
	public void setRightOperationTvColor(ColorStateList colorStateListRes) {
		rightOperation_tv.setTextColor(colorStateListRes);
	}
	
	/** 修改右侧按钮字体颜色 */
	public void setRightOperationTvColor(int color) {
		rightOperation_tv.setTextColor(color);
	}
	
	/** 修改右侧按钮字体大小 */
	public void setRightOperationTvSize(int size) {
		// The size is applied in density-independent pixels, so 16 means 16dp and is not scaled by
		// the user's font-size setting as sp would be.
		rightOperation_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}
	
	/** 修改右侧text按钮是否可见 */
	public void setRightOperationTvVisiable(boolean visiable) {
		if(visiable) {
			rightOperation_tv.setVisibility(View.VISIBLE);
		}else {
			rightOperation_tv.setVisibility(View.GONE);
		}
	}
	
	
	/** 右侧img按钮 */
	public void setRightOperationImg(int imgRes, View.OnClickListener listener) {
		rightOperation_tv.setVisibility(View.GONE);
		rightOperation_img.setVisibility(View.VISIBLE);
		rightOperation_btn.setVisibility(View.GONE);
		
		rightOperation_img.setImageResource(imgRes);
		
		rightOperation_img.setOnClickListener(listener);
	} 
	
	/** 右侧更改img内容按钮 */
	public void setRightOperationImgVisContent(int imgRes) {
		// Swaps the right image only; its visibility and listener stay unchanged.
		rightOperation_img.setImageResource(imgRes);
	} 
	
	/** 右侧更改img显示或不显示 */
	public void setRightOperationImgVisiable(boolean visiable) {
		if (visiable) {
			rightOperation_img.setVisibility(View.VISIBLE);
		}else {
			rightOperation_img.setVisibility(View.GONE);
		}
	}

	/** 右侧按钮 */
	public void setRightOperationRedBtn(int imageBg, int redBg, ColorStateList colorListRes, String btn_text, View.OnClickListener listener) {
		
		// Right button mode, mirroring the left button: text and image are hidden and the coloured
		// button is shown.
		rightOperation_tv.setVisibility(View.GONE);
		rightOperation_img.setVisibility(View.GONE);
		rightOperation_btn.setVisibility(View.VISIBLE);
		
		rightOperation_btn.setBackgroundResource(redBg);
		
		// An imageBg of -1 hides the icon, leaving a text-only button.
		if (imageBg == -1) {
			rightOperation_btn_img.setVisibility(View.GONE);
		}else {
			rightOperation_btn_img.setVisibility(View.VISIBLE);
			rightOperation_btn_img.setImageResource(imageBg);
		}
		
		rightOperation_btn_tv.setText(btn_text);
		rightOperation_btn_tv.setTextColor(colorListRes);
		rightOperation_btn.setOnClickListener(listener);
	}
	
	/** 清空右侧按钮 */
	public void setRightOperationNull() {
		// Hides all right widgets; the right tip marker keeps its own visibility.
		rightOperation_tv.setVisibility(View.GONE);
		rightOperation_img.setVisibility(View.GONE);
		rightOperation_btn.setVisibility(View.GONE);
	}
	
	/** 右侧黄色提示 */
	public void setRightRedTipVisiable(boolean visiable) {
		if (visiable) {
			rightOperation_tip_tv.setVisibility(View.VISIBLE);
		}else {
			rightOperation_tip_tv.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns the title view itself, so text set on it directly bypasses the 15-character
	 * shortening in setTitle.
	 */
	public TextView getTitle() {
		return title;
	}
	
	/**
	 * Returns the right label itself; text set on it directly skips the shortening applied by
	 * setRightOperationTv.
	 */
	public TextView getRightOperation_tv() {
		return rightOperation_tv;
	}
	
	
}

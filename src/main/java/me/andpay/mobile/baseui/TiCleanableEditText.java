/*
 * Text field that filters input according to XML attributes, trims any text set on it, and shows a
 * clear icon on the right while focused and non-empty. The constructor reads the attributes,
 * captures the right compound drawable, installs the focus listener and a segment TextWatcher from
 * SegmentStringFactory, then hides the icon. The filter chain is rebuilt on every getText and
 * setText, so flag setters take effect at the next read or write. A tap released over the icon
 * area empties the field.
 */
package me.andpay.mobile.baseui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.TextView;

import me.andpay.mobile.baseui.inputFilter.ChineseCharsFilter;
import me.andpay.mobile.baseui.inputFilter.ReplaceAllSpacesInputFilter;
import me.andpay.mobile.baseui.inputFilter.SpecialCharsFilter;
import me.andpay.mobile.baseui.inputFilter.TrimInputFilter;
import me.andpay.mobile.baseui.util.SegmentStringFactory;

/**
 * 带清除按钮的 输入框 CleanableEditText 功能：
 * 
 * 输入过滤 1> 输入空格，全部进行替换处理。 2> 输入禁止空格。 3>输入禁止特殊字符
 * 4>输入只允许汉字
 */
public class TiCleanableEditText extends EditText {
	private static final String XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android";
	private static final int MAX_LENGTH = 10000;

	private Drawable mRightDrawable;
	private boolean isHasFocus;
	private TiCleanableEditFocusListener listener;
	/**
	 * Zero until initParamsValue runs; afterwards always positive, defaulting to MAX_LENGTH.
	 */
	private int mMaxLength;

	// 输入过滤器
	private InputFilter[] inputFilters = null;

	// 是否全部替换输入的空格
	private boolean isReplaceSpaces = false;

	// 是否允许输入空格
	private boolean isAllowInputSpace = false;

	// 是否显示删除按钮
	private boolean isShowCleanImage = true;
	// 是否允许特殊字符
	private boolean isAllowSpecialCharacter = true;
	//只允许输入汉字
	private boolean onlyAllowChineseCharacter = false;
	

	// 文本变化处理
	private TextWatcher textWatcher = null;

	public boolean isReplaceSpaces() {
		return isReplaceSpaces;
	}

	public void setReplaceSpaces(boolean isReplaceSpaces) {
		this.isReplaceSpaces = isReplaceSpaces;
	}

	public boolean isAllowInputSpace() {
		return isAllowInputSpace;
	}

	public void setAllowInputSpace(boolean isAllowInputSpace) {
		this.isAllowInputSpace = isAllowInputSpace;
	}

	

	public boolean isShowCleanImage() {
		return isShowCleanImage;
	}

	public void setShowCleanImage(boolean isShowCleanImage) {
		this.isShowCleanImage = isShowCleanImage;
	}

	public boolean isAllowSpecialCharacter() {
		return isAllowSpecialCharacter;
	}

	public void setIsAllowSpecialCharacter(boolean isAllowSpecialCharacter) {
		this.isAllowSpecialCharacter = isAllowSpecialCharacter;
	}

	public boolean isOnlyAllowChineseCharacter() {
		return onlyAllowChineseCharacter;
	}

	public void setOnlyAllowChineseCharacter(boolean onlyAllowChineseCharacter) {
		this.onlyAllowChineseCharacter = onlyAllowChineseCharacter;
	}

	/**
	 * Reapplying the filters here means a flag changed through a setter is in force from the next
	 * read onward.
	 */
	@Override
	public Editable getText() {
		// 设置输入框属性
		inputFilters = getInputFilters();
		setFilters(inputFilters);
		Editable editable = super.getText();
		return editable;

	}

	/**
	 * Null text is ignored entirely; other text is trimmed, so "  abc " is stored as "abc".
	 */
	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		if (text != null) {
			// 设置输入框属性 (skipped while the base constructor runs, before mMaxLength is read)
			if (mMaxLength > 0) {
				inputFilters = getInputFilters();
				setFilters(inputFilters);
			}

			super.setText(text.toString().trim(), type);
		}

	}

	// ========================{ 构造函数 }========================//
	public TiCleanableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	// ========================{ 初始化 }========================//
	private void init(Context context, AttributeSet attrs, int defStyle) {
		TypedArray array = context.obtainStyledAttributes(attrs,
				R.styleable.cleanable_edit_text_image, defStyle, 0);
		
		initParamsValue(attrs, array);

		if (isShowCleanImage()){
			// Index 2 of getCompoundDrawables is the right drawable from the layout; it is kept so
			// the icon can be hidden and restored later.
			mRightDrawable = getCompoundDrawables()[2];
			if (mRightDrawable != null) {
				// Sizes the icon square, using the attribute at styleable offset 0 for both width
				// and height.
				mRightDrawable.setBounds(0, 0, array.getDimensionPixelSize(0, -1),
						array.getDimensionPixelSize(0, -1));
			}
		}

		this.setOnFocusChangeListener(new FocusChangeListenerImpl());

		
		if (textWatcher != null) {
			this.addTextChangedListener(textWatcher);
		} else {
			int segmentType = array.getInt(R.styleable.cleanable_edit_text_image_segment_type, 0);
			addTextWatcherConvertor(segmentType);
		}


		// Hidden until a focus change finds text in the field.
		setClearDrawableVisible(false);
		array.recycle();
	}

	private void initParamsValue(AttributeSet attrs, TypedArray array) {
		isReplaceSpaces = array.getBoolean(R.styleable.cleanable_edit_text_image_replace_space, false);
		isAllowInputSpace = array.getBoolean(R.styleable.cleanable_edit_text_image_allow_input_space, false);
		isShowCleanImage = array.getBoolean(R.styleable.cleanable_edit_text_image_show_clean_image, true);
		isAllowSpecialCharacter = array.getBoolean(R.styleable.cleanable_edit_text_image_allow_special_chars, true);
		onlyAllowChineseCharacter = array.getBoolean(R.styleable.cleanable_edit_text_image_only_allow_chinese_chars, false);
		// 最大输入长度
		mMaxLength = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID,
				"maxLength", -1);
		if (mMaxLength < 0) {
			mMaxLength = MAX_LENGTH;
		}
	}
	

	/**
	 * Only the first matching flag is used, in the order allow space, replace spaces, no special
	 * chars, Chinese only; e.g. allow_input_space and only_allow_chinese_chars both true yields
	 * just the length filter. Every chain ends with a LengthFilter of mMaxLength.
	 */
	private InputFilter[] getInputFilters() {
		InputFilter[] filters = null;
		if (isAllowInputSpace()) {
			filters = new InputFilter[] { new InputFilter.LengthFilter(
					mMaxLength) };
		} else if (isReplaceSpaces()) {
			// 处理输入的空格，全部替换
			filters = new InputFilter[] { new ReplaceAllSpacesInputFilter(),
					new InputFilter.LengthFilter(mMaxLength) };

		} else if (!isAllowSpecialCharacter()) {// 不允许除汉字空格以外的特殊字符
			filters = new InputFilter[] { new TrimInputFilter(),
					new SpecialCharsFilter(),
					new InputFilter.LengthFilter(mMaxLength) };
		} else if (isOnlyAllowChineseCharacter()){// 只允许输入汉字
			filters = new InputFilter[] { new TrimInputFilter(),
					new ChineseCharsFilter(),
					new InputFilter.LengthFilter(mMaxLength)};
		}else {
			filters = new InputFilter[] { new TrimInputFilter(),
					new InputFilter.LengthFilter(mMaxLength) };
		}

		return filters;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// Hits the band between the right edge of the text area and the right padding, i.e.
			// the icon plus its drawable padding; with width 300, paddingRight 10 and
			// totalPaddingRight 50, x in (250, 290) clears. With the icon hidden the two bounds
			// meet and nothing matches.
			boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()) && (event
					.getX() < ((getWidth() - getPaddingRight()))));
			if (isInnerWidth) {
				setText("");
			}
			break;
		}
		// The event still reaches the base class, so focus and cursor handling go on after
		// clearing.
		return super.onTouchEvent(event);
	}

	/**
	 * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
	 * 
	 * @param isVisible
	 */
	public void setClearDrawableVisible(boolean isVisible) {
		Drawable rightDrawable;
		if (isVisible) {
			rightDrawable = mRightDrawable;
		} else {
			rightDrawable = null;
		}
		// 使用代码设置该控件left, top, right, and bottom处的图标
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], rightDrawable,
				getCompoundDrawables()[3]);
	}

	public void setFocusChangedListener(TiCleanableEditFocusListener listener) {
		this.listener = listener;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Disabling hides the icon; enabling leaves it hidden until the next focus change shows
		// it.
		if (!enabled)
			setClearDrawableVisible(enabled);
		super.setEnabled(enabled);
	}

	/**
	 * 设置晃动动画
	 */
	public void setShakeAnimation() {
		this.setAnimation(shakeAnimation(5));
	}

	/**
	 * 晃动动画
	 * 
	 * @param CycleTimes
	 *            动画执行的次数
	 */
	public Animation shakeAnimation(int CycleTimes) {
		// Moves the view up to 10 px right and down and back; CycleInterpolator repeats this
		// CycleTimes times across 1000 ms.
		Animation translateAnimation = new TranslateAnimation(0, 10, 0, 10);
		translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
		translateAnimation.setDuration(1000);
		return translateAnimation;
	}

	/**
	 * 添加Text 的转换器
	 * 
	 * @param segmentType
	 */
	public void addTextWatcherConvertor(int segmentType) {
		// The factory may return null for a segment type, in which case no watcher is attached.
		textWatcher = SegmentStringFactory.getSegmentStringConvertor(segmentType, this);
		if (textWatcher != null) {
			this.addTextChangedListener(textWatcher);
		}
	}

	private class FocusChangeListenerImpl implements View.OnFocusChangeListener {
		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			isHasFocus = hasFocus;
			if (isHasFocus) {
				// getText also reapplies the filters; the icon shows only when at least one
				// character is present.
				boolean isVisible = getText().toString().length() < 1 ? false
						: true;
				setClearDrawableVisible(isVisible);
			} else {
				setClearDrawableVisible(false);
			}
			// The external listener is notified after the icon state has been updated.
			if (listener != null) {
				listener.onFocusChange(hasFocus);
			}
		}

	}

}

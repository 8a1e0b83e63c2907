/*
 * A RelativeLayout that holds one TextView, with its compound drawables, centered inside it, so
 * the text and its icons stay centered as a unit. Text, color, size, style, padding, the four
 * drawables and optional per-drawable pixel sizes are read from styled attributes once at
 * construction. setCompoundDrawablesWithIntrinsicBounds sizes each drawable from those stored
 * sizes before attaching them to the TextView, so the sizes must be read before that method runs.
 */
package me.andpay.ma.lib.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/* 
 *	将Drawable和Text放在一起作为整体View显示在其容器(View)的中心
 */
public class CenteredDrawableLayout extends RelativeLayout {

    private CenteredDrawableLayout(Context context) { super(context); initializeView(context,null,0); }

    public CenteredDrawableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context,attrs,0);
    }

    public CenteredDrawableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context,attrs,defStyleAttr);
    }

    /**
     * Pixel sizes for each side's drawable; 0 or less means the drawable's own width or minimum
     * height is used.
     */
    private int drawableTopWidth;
    private int drawableTopHeight;
    private int drawableBottomWidth;
    private int drawableBottomHeight;
    private int drawableLeftWidth;
    private int drawableLeftHeight;
    private int drawableRightWidth;
    private int drawableRightHeight;

    private TextView textView;

    /**
     * Every constructor routes here; the size fields are filled first because the drawable sizing
     * at the end relies on them.
     */
    private void initializeView(Context context, AttributeSet attrs, int defStyleAttr) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CenteredDrawableLayout,defStyleAttr,0);

        drawableTopWidth = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableTopWidth,0);
        drawableTopHeight = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableTopHeight,0);
        drawableBottomWidth = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableBottomWidth,0);
        drawableBottomHeight = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableBottomHeight,0);
        drawableLeftWidth = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableLeftWidth,0);
        drawableLeftHeight = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableLeftHeight,0);
        drawableRightWidth = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableRightWidth,0);
        drawableRightHeight = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawableRightHeight,0);

        Drawable left = typedArray.getDrawable(R.styleable.CenteredDrawableLayout_drawableLeft);
        Drawable right = typedArray.getDrawable(R.styleable.CenteredDrawableLayout_drawableRight);
        Drawable top = typedArray.getDrawable(R.styleable.CenteredDrawableLayout_drawableTop);
        Drawable bottom = typedArray.getDrawable(R.styleable.CenteredDrawableLayout_drawableBottom);

        int drawablePadding = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_drawablePadding,0);

        CharSequence text = typedArray.getText(R.styleable.CenteredDrawableLayout_text);
        // White is the fallback color; when the attribute holds a color state list, that list
        // replaces the plain color below.
        int textColor = typedArray.getColor(R.styleable.CenteredDrawableLayout_textColor,0xffffffff);
        ColorStateList textColorStateList = typedArray.getColorStateList(R.styleable.CenteredDrawableLayout_textColor);
        int textSize = typedArray.getDimensionPixelSize(R.styleable.CenteredDrawableLayout_textSize,0);
        int textStyle = typedArray.getInt(R.styleable.CenteredDrawableLayout_textStyle,0);


        // The TextView gets the layout's own attrs, so standard TextView attributes in the same
        // XML also apply to it.
        textView = new TextView(context,attrs);
        // The inner TextView mirrors the layout's pressed or selected state, so a color state list
        // reacts to touches on the whole layout. Because it is not clickable, clicks reach the
        // layout.
        textView.setDuplicateParentStateEnabled(true);
        textView.setClickable(false);
        textView.setText(text);


        textView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        textView.setTextColor(textColor);
        if(textColorStateList!=null)
            textView.setTextColor(textColorStateList);
        // The size was already converted to pixels, so it is applied in PX units; 0 keeps the
        // TextView's current size.
        if(textSize > 0)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        // This must follow the TextView's creation, because the method dereferences textView.
        setCompoundDrawablesWithIntrinsicBounds(left,top,right,bottom);

        textView.setCompoundDrawablePadding(drawablePadding);

        // The style flag goes straight to Typeface.defaultFromStyle; 0 gives the normal face.
        Typeface tf = Typeface.defaultFromStyle(textStyle);
        textView.setTypeface(tf);

        // Wrapping content and centering in the parent centers the text and drawables together,
        // not only the text.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        addView(textView);

        // Recycled only after every attribute has been read.
        typedArray.recycle();
    }


    /**
     * Each drawable's bounds are (0,0,w,h). w is the configured width, or the intrinsic width when
     * that is 0 or less. h is the configured height, or getMinimumHeight when that is 0 or less.
     * For example, a left icon with drawableLeftWidth 40 and drawableLeftHeight 0 gets bounds
     * (0,0,40,minimum height). Null drawables are skipped and leave that side empty.
     */
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {

        if (left != null) {
            left.setBounds(0, 0, drawableLeftWidth<=0?left.getIntrinsicWidth():drawableLeftWidth, drawableLeftHeight<=0?left.getMinimumHeight():drawableLeftHeight);
        }
        if (right != null) {
            right.setBounds(0, 0, drawableRightWidth <= 0 ? right.getIntrinsicWidth() : drawableRightWidth, drawableRightHeight <= 0 ? right.getMinimumHeight() : drawableRightHeight);
        }
        if (top != null) {
            top.setBounds(0, 0, drawableTopWidth <=0 ? top.getIntrinsicWidth() : drawableTopWidth, drawableTopHeight<=0 ? top.getMinimumHeight() : drawableTopHeight);
        }
        if (bottom != null) {
            bottom.setBounds(0, 0, drawableBottomWidth <= 0 ? bottom.getIntrinsicWidth() : drawableBottomWidth, drawableBottomHeight <= 0 ? bottom.getMinimumHeight() : drawableBottomHeight);
        }

        // setCompoundDrawables uses the bounds set above instead of recomputing intrinsic ones.
        textView.setCompoundDrawables(left,top,right,bottom);
    }

    public TextView getTextView(){
        return textView;
    }

}

package me.andpay.ma.lib.ui.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.andpay.ma.lib.ui.R;

/**
 * One item of a BottomBarLayout: an icon above a text, each with a normal and a selected look,
 * declared in the layout with the BottomBarItem attributes.
 */
public class BottomBarItem extends LinearLayout {

    private static final int DEFAULT_TEXT_COLOR_NORMAL = Color.parseColor("#999999");

    private static final int DEFAULT_TEXT_COLOR_SELECTED = Color.parseColor("#333333");

    private Drawable iconNormal;

    private Drawable iconSelected;

    private int textColorNormal;

    private int textColorSelected;

    private ImageView iconView;

    private TextView textView;

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarItem);
        iconNormal = typedArray.getDrawable(R.styleable.BottomBarItem_iconNormal);
        iconSelected = typedArray.getDrawable(R.styleable.BottomBarItem_iconSelected);
        String text = typedArray.getString(R.styleable.BottomBarItem_itemText);
        textColorNormal = typedArray.getColor(R.styleable.BottomBarItem_textColorNormal, DEFAULT_TEXT_COLOR_NORMAL);
        textColorSelected = typedArray.getColor(R.styleable.BottomBarItem_textColorSelected, DEFAULT_TEXT_COLOR_SELECTED);
        // Sizes in pixels; without a value the text is 12sp and the icon keeps its own size.
        int textSize = typedArray.getDimensionPixelSize(R.styleable.BottomBarItem_itemTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        int iconWidth = typedArray.getDimensionPixelSize(R.styleable.BottomBarItem_iconWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        int iconHeight = typedArray.getDimensionPixelSize(R.styleable.BottomBarItem_iconHeight, ViewGroup.LayoutParams.WRAP_CONTENT);
        int itemMarginTop = typedArray.getDimensionPixelSize(R.styleable.BottomBarItem_itemMarginTop, 0);
        typedArray.recycle();

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        iconView = new ImageView(context);
        addView(iconView, new LayoutParams(iconWidth, iconHeight));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setText(text);
        LayoutParams textParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The gap between the icon and the text.
        textParams.topMargin = itemMarginTop;
        addView(textView, textParams);

        setStatus(false);
    }

    /**
     * Shows the selected or the normal icon and text color. A missing selected icon falls back to
     * the normal one.
     */
    void setStatus(boolean isSelected) {
        iconView.setImageDrawable(isSelected && iconSelected != null ? iconSelected : iconNormal);
        textView.setTextColor(isSelected ? textColorSelected : textColorNormal);
    }
}

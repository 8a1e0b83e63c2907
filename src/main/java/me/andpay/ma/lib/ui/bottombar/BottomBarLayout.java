package me.andpay.ma.lib.ui.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ma.aop.api.AopProcessCenter;

/**
 * A horizontal bottom bar of the BottomBarItems declared as its children. It keeps one item
 * selected, the first at start, and tells the listener about each item click.
 */
public class BottomBarLayout extends LinearLayout {

    private List<BottomBarItem> items = new ArrayList<>();

    private int currentItem;

    private OnItemSelectedListener onItemSelectedListener;

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Collects the BottomBarItem children in order and selects the first.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                final BottomBarItem item = (BottomBarItem) child;
                final int position = items.size();
                items.add(item);
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClick(item, position);
                        AopProcessCenter.proceed(this, "onClick", new Object[]{view});
                    }
                });
            }
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == currentItem);
        }
    }

    /**
     * Selects the clicked item, then reports it; clicking the selected item reports the same
     * position as previous and current.
     */
    private void onItemClick(BottomBarItem item, int position) {
        int previousPosition = currentItem;
        items.get(previousPosition).setStatus(false);
        item.setStatus(true);
        currentItem = position;
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item, previousPosition, position);
        }
    }

    /**
     * Position of the selected item.
     */
    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at the position without reporting it.
     */
    public void setCurrentItem(int position) {
        items.get(currentItem).setStatus(false);
        items.get(position).setStatus(true);
        currentItem = position;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}

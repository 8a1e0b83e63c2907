/*
 * getItemOffsets reserves a strip under (or right of) every row except the last, and onDraw paints
 * mDivider into that strip. Both must therefore agree on which row is last, through isLastItem,
 * and on the drawable's intrinsic size. Both methods read the same orientation and drawable, and
 * the draw loops share one scratch rect.
 */
package me.andpay.oem.kb.biz.income.prolist.holder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import me.andpay.oem.kb.R;

/**
 * Draws a thin line between the rows of a list laid out by a LinearLayoutManager of the same
 * orientation: below each row for VERTICAL, right of each column for HORIZONTAL. The last row
 * gets none. The line is the drawable dhc_income_list_divider, whose size gives its thickness.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;

    public static final int VERTICAL = LinearLayout.VERTICAL;

    /**
     * Loaded once in the constructor; its intrinsic height (vertical) or width (horizontal) is
     * both the space reserved and the thickness drawn.
     */
    private final Drawable mDivider;

    private int mOrientation;

    /**
     * Reused for every child in each draw pass, so drawing allocates no rect; it is only
     * meaningful inside one loop iteration.
     */
    private final Rect mBounds = new Rect();

    public DividerItemDecoration(Context context, int orientation) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.dhc_income_list_divider);
        // Goes through the same check as later changes, so a bad orientation fails at construction
        // with IllegalArgumentException.
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager no child is laid out, so there is nothing to draw under.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (mOrientation == VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        // save and restore bracket the clip, so the clip does not leak into whatever draws on the
        // canvas after the decoration.
        canvas.save();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Clipping to the padded area keeps a divider of a row scrolled under the padding from
        // being painted over that padding.
        canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(parent, child)) {
                continue;
            }
            // The decorated bounds include the offset from getItemOffsets and the child's margins,
            // so mBounds.bottom is the bottom edge of the reserved strip.
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding the translation lets the line follow a row during item animations; for
            // example, bottom 300 with translationY 12.4 gives 312, and a 2 px drawable then spans
            // 310 to 312.
            int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        canvas.save();
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(parent, child)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Same as the vertical case on the x axis: the line ends at the right edge of the
            // strip plus the horizontal translation.
            int right = mBounds.right + Math.round(child.getTranslationX());
            int left = right - mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offset for the last row matches onDraw skipping it, so no empty strip is left after
        // the final item.
        if (isLastItem(parent, view)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == VERTICAL) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);
        }
    }

    private boolean isLastItem(RecyclerView parent, View child) {
        // A child with no adapter position, or a list with no adapter, counts as last and gets
        // neither room nor line. With 5 items, only position 4 is last.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position == RecyclerView.NO_POSITION || adapter == null || position == adapter.getItemCount() - 1;
    }
}

/*
 * Implements a pull-to-refresh container. Touch handling decides when a vertical drag should move
 * the content instead of scrolling it, and turns finger travel into a damped offset held in
 * mSpinner. moveSpinner turns that offset into translations of the content, header and footer,
 * plus onMoving callbacks. Releasing past the header or footer height moves mState to Refreshing
 * or Loading and calls the listener. finishRefresh or finishLoadMore later waits the header's
 * delay and animates the offset back to zero. Every state change goes through notifyState, which
 * tells both header and footer, and ensureParts must run before measuring or refreshing, since
 * startRefresh and the callbacks rely on the parts.
 */
package me.andpay.ma.lib.ui.refresh;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import me.andpay.ma.lib.ui.refresh.api.RefreshHeader;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.constant.RefreshState;
import me.andpay.ma.lib.ui.refresh.constant.SpinnerStyle;
import me.andpay.ma.lib.ui.refresh.internal.InternalAbstract;
import me.andpay.ma.lib.ui.refresh.listener.OnLoadMoreListener;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshLoadMoreListener;

/**
 * 下拉刷新布局. It holds one content view (its child in the layout file, e.g. a RecyclerView) with
 * a header above it and a footer below it. When the content is at its top, dragging down pulls the
 * header into view; released past the header's height it refreshes (state Refreshing, the refresh
 * listener is called) until finishRefresh. Likewise, with load-more enabled and the content at its
 * bottom, dragging up pulls the footer and loads until finishLoadMore. Pulling is damped and
 * limited to 2.5 times the header or footer height.
 */
public class PullRefreshLayout extends ViewGroup implements RefreshLayout {

    /**
     * Length in milliseconds of every offset animation, whether opening or closing.
     */
    private static final int ANIMATION_DURATION = 250;

    /** How far the content moves per pixel dragged, at the start of a pull. */
    private static final float DRAG_RATE = 0.5f;

    /** The furthest pull, as a multiple of the header or footer height. */
    private static final float MAX_DRAG_RATE = 2.5f;

    /**
     * Direction of the current pull. The sign of each constant matches the sign mSpinner takes
     * during that pull, and DRAG_NONE means the layout is not handling the gesture.
     */
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = -1;

    private View mContent;
    private RefreshHeader mHeader;
    /**
     * Only ensureParts assigns the footer, always as the default text indicator. It is typed as a
     * header because it takes the same callbacks, with offsets given as positive distances.
     */
    private RefreshHeader mFooter;

    private boolean mEnableRefresh = true;
    /**
     * Off by default; see mManualLoadMore for how a listener switches it on.
     */
    private boolean mEnableLoadMore = false;
    /** Set once setEnableLoadMore is called; from then on a load-more listener no longer enables it. */
    private boolean mManualLoadMore = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    /**
     * The normal cycle is None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish and
     * back to None, and the load side mirrors it; only notifyState assigns it.
     */
    private RefreshState mState = RefreshState.None;

    /** The content's offset: positive shows the header, negative the footer. */
    private int mSpinner;

    /**
     * Minimum finger travel, in pixels, before a move can start a pull.
     */
    private final int mTouchSlop;
    /**
     * Where the gesture began. tryStartDrag shifts mDownY by the slop once a pull starts, so it is
     * the origin for onDrag, not the exact down point.
     */
    private float mDownX;
    private float mDownY;
    private int mDragDirection = DRAG_NONE;
    /** The view under the finger that decides whether the content can still scroll. */
    private View mScrollTarget;

    /**
     * Non-null only while an offset animation runs; tryStartDrag refuses to start a pull
     * meanwhile.
     */
    private ValueAnimator mAnimator;
    /**
     * Close scheduled by closeAfter, kept so that a newer close or cancelAnimation can remove it
     * from the message queue.
     */
    private Runnable mPendingClose;

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Lets children that are translated into the padding area, such as the pulled header,
        // still draw there.
        setClipToPadding(false);
    }

    // ---------------------------------------------------------------- parts

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated children are known here, so the content is picked before the default header
        // and footer are added.
        ensureParts();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Repeated because the layout can also be built in code with no inflation. ensureParts
        // only fills in what is still missing, so repeated calls change nothing once all three
        // parts are set.
        ensureParts();
    }

    /**
     * Takes the first child that is neither header nor footer as the content, and adds the
     * default header and footer when none is set.
     */
    private void ensureParts() {
        // A header set before this runs was added at index 0 and is skipped by isHeaderOrFooter;
        // with none set yet, the first child wins. If no child qualifies, mContent stays null and
        // touch handling stays off.
        if (mContent == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (!isHeaderOrFooter(child)) {
                    mContent = child;
                    break;
                }
            }
        }
        // Done after picking the content, so the default header is never taken for it.
        if (mHeader == null) {
            setRefreshHeader(new TextIndicator(getContext(), true));
        }
        if (mFooter == null) {
            mFooter = new TextIndicator(getContext(), false);
            View footerView = mFooter.getView();
            footerView.setVisibility(INVISIBLE);
            // Index -1 appends the footer last, so it draws above the content. Its params are the
            // MarginLayoutParams set by buildView, which onMeasure and onLayout cast to.
            super.addView(footerView, -1, footerView.getLayoutParams());
        }
    }

    private boolean isHeaderOrFooter(View child) {
        // Identity checks against the current header and footer views, either of which may still
        // be null.
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    @Override
    public PullRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        // The old header view leaves the hierarchy first, so at most one header is a child at a
        // time.
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        View headerView = header.getView();
        ViewGroup.LayoutParams lp = headerView.getLayoutParams();
        // onMeasure and onLayout cast every child's params to MarginLayoutParams, so other params
        // are replaced and only their height is kept; missing params give wrap_content.
        if (!(lp instanceof MarginLayoutParams)) {
            lp = new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                    lp == null ? LayoutParams.WRAP_CONTENT : lp.height);
        }
        // Matches the current offset, so a header swapped in mid-pull or mid-refresh shows at
        // once, while one set at rest stays hidden.
        headerView.setVisibility(mSpinner > 0 ? VISIBLE : INVISIBLE);
        // Index 0 draws the header first, so a FixedBehind header stays behind the content.
        super.addView(headerView, 0, lp);
        return this;
    }

    // ---------------------------------------------------------------- settings

    @Override
    public PullRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public PullRefreshLayout setEnableLoadMore(boolean enabled) {
        // Marks the choice as explicit, so later setOnLoadMoreListener calls stop changing it.
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public PullRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public PullRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            // Example: with no prior setEnableLoadMore, a listener turns load-more on and null
            // turns it off. After setEnableLoadMore(false), a new listener leaves it off.
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public PullRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        // The combined listener is registered for both sides, so it also switches load-more on
        // unless load-more was set manually.
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    public boolean isRefreshing() {
        return mState == RefreshState.Refreshing;
    }

    public boolean isLoading() {
        return mState == RefreshState.Loading;
    }

    // ---------------------------------------------------------------- refresh and load

    @Override
    public boolean autoRefresh() {
        // May run before inflation or attachment, and startRefresh needs mHeader, so the parts are
        // created here.
        ensureParts();
        // Also refuses during a load, so a refresh and a load never run together.
        if (!mEnableRefresh || mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        // Completes any close that is still pending or animating, so the new refresh starts from a
        // settled state.
        cancelAnimation();
        startRefresh();
        return true;
    }

    /**
     * Opens the header to its height and calls the refresh listener at once, without waiting for
     * the animation.
     */
    private void startRefresh() {
        // The state changes first, so the header shows its refreshing look before the offset
        // animation starts.
        notifyState(RefreshState.Refreshing);
        int height = getHeaderHeight();
        // The target is the header height, e.g. 168 px for the 56 dp fallback at density 3.
        animateSpinner(height, null);
        mHeader.onStartAnimator(this, height, maxDrag(height));
        if (mRefreshListener != null) {
            // Called right away, so a listener that finishes synchronously calls finishRefresh
            // while the open animation still runs; closeAfter stops that animation.
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        notifyState(RefreshState.Loading);
        int height = getFooterHeight();
        // A negative target moves the content up, uncovering the footer at the bottom.
        animateSpinner(-height, null);
        mFooter.onStartAnimator(this, height, maxDrag(height));
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public PullRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            // Asked first, so the header still sees the Refreshing state; its returned delay is
            // how long the result stays visible.
            int delay = mHeader.onFinish(this, true);
            notifyState(RefreshState.RefreshFinish);
            closeAfter(delay);
        }
        return this;
    }

    @Override
    public PullRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            int delay = mFooter.onFinish(this, true);
            notifyState(RefreshState.LoadFinish);
            closeAfter(delay);
        }
        return this;
    }

    private void closeAfter(int delay) {
        // Only one close can be pending, and a newer one replaces it.
        if (mPendingClose != null) {
            removeCallbacks(mPendingClose);
        }
        // An unfinished open animation is cancelled so it cannot keep moving the offset while the
        // result is shown.
        stopAnimator();
        mPendingClose = new Runnable() {
            @Override
            public void run() {
                // Cleared before animating, so cancelAnimation no longer treats this close as
                // pending.
                mPendingClose = null;
                animateSpinner(0, new Runnable() {
                    @Override
                    public void run() {
                        // Runs only if the closing animation ends without being cancelled.
                        notifyState(RefreshState.None);
                    }
                });
            }
        };
        // Posting needs a window. When detached or with no delay, the close happens immediately,
        // and animateSpinner then jumps straight to zero.
        if (delay > 0 && isAttachedToWindow()) {
            postDelayed(mPendingClose, delay);
        } else {
            mPendingClose.run();
        }
    }

    private void notifyState(RefreshState newState) {
        RefreshState oldState = mState;
        // Repeated states are dropped, so onDrag can report the same state on every move without
        // repeating callbacks to header and footer.
        if (oldState == newState) {
            return;
        }
        mState = newState;
        // Both sides hear every change, and each decides which states concern it, as TextIndicator
        // does.
        if (mHeader != null) {
            mHeader.onStateChanged(this, oldState, newState);
        }
        if (mFooter != null) {
            mFooter.onStateChanged(this, oldState, newState);
        }
    }

    // ---------------------------------------------------------------- moving

    private int getHeaderHeight() {
        int height = mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
        // Before the first measure, or for a zero-height view, 56 dp is used, so thresholds are
        // never zero.
        return height > 0 ? height : dp(56);
    }

    private int getFooterHeight() {
        int height = mFooter == null ? 0 : mFooter.getView().getMeasuredHeight();
        return height > 0 ? height : dp(56);
    }

    private static int maxDrag(int height) {
        // Example: a height of 150 gives 375; fractional results are truncated toward zero.
        return (int) (height * MAX_DRAG_RATE);
    }

    /**
     * Animates the offset to target, then runs onEnd. Without a window or a size there is nothing
     * to see, so it jumps there at once.
     */
    private void animateSpinner(int target, final Runnable onEnd) {
        stopAnimator();
        // Jumping also covers an offset already at the target, and onEnd still runs in each of
        // these cases.
        if (mSpinner == target || !isAttachedToWindow() || getHeight() == 0 || getVisibility() != VISIBLE) {
            moveSpinner(target, false);
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue(), false);
            }
        });
        final int end = target;
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() still leads to onAnimationEnd. This flag keeps a cancelled animation from
            // snapping to the target or running onEnd.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared here too, so after a natural end tryStartDrag sees no running animation.
                mAnimator = null;
                if (!canceled) {
                    moveSpinner(end, false);
                    if (onEnd != null) {
                        onEnd.run();
                    }
                }
            }
        });
        mAnimator.start();
    }

    /**
     * Stops a running animation and a pending close. A close that was under way is completed at
     * once, so the state never sticks at RefreshFinish or LoadFinish.
     */
    private void cancelAnimation() {
        if (mPendingClose != null) {
            removeCallbacks(mPendingClose);
            mPendingClose = null;
        }
        stopAnimator();
        // Refreshing and Loading are left untouched; only the two finishing states are reset, to
        // zero offset and None.
        if (mState == RefreshState.RefreshFinish || mState == RefreshState.LoadFinish) {
            moveSpinner(0, false);
            notifyState(RefreshState.None);
        }
    }

    private void stopAnimator() {
        if (mAnimator != null) {
            // The field is cleared before cancel(), whose listener callbacks run during the call
            // and also write mAnimator.
            ValueAnimator animator = mAnimator;
            mAnimator = null;
            animator.cancel();
        }
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mHeader != null) {
            View headerView = mHeader.getView();
            // The header shows only for positive offsets and is hidden at zero, wherever it is
            // laid out.
            headerView.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
            // Translate-style headers sit above the top edge and move down by the offset, while
            // fixed styles never move.
            headerView.setTranslationY(mHeader.getSpinnerStyle() == SpinnerStyle.FixedBehind
                    || mHeader.getSpinnerStyle() == SpinnerStyle.FixedFront ? 0 : Math.max(spinner, 0));
            if (spinner >= 0) {
                // Zero is reported to both sides, so each hears that it has fully closed.
                int height = getHeaderHeight();
                // Example: an offset of 75 with height 150 reports percent 0.5, and 150 reports
                // 1.0, the release threshold.
                mHeader.onMoving(dragging, spinner / (float) height, spinner, height, maxDrag(height));
            }
        }
        if (mFooter != null) {
            View footerView = mFooter.getView();
            footerView.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
            // The footer is laid out just below the bottom edge and moves up by the negative
            // offset; e.g. -168 brings all of a 168 px footer into view.
            footerView.setTranslationY(Math.min(spinner, 0));
            if (spinner <= 0) {
                int height = getFooterHeight();
                // Offset and percent are negated, so the footer gets positive distances like the
                // header.
                mFooter.onMoving(dragging, -spinner / (float) height, -spinner, height, maxDrag(height));
            }
        }
        if (mContent != null) {
            // A FixedFront header covers still content instead of pushing it down.
            boolean frontHeader = spinner > 0 && mHeader != null && mHeader.getSpinnerStyle() == SpinnerStyle.FixedFront;
            mContent.setTranslationY(frontHeader ? 0 : spinner);
        }
    }

    // ---------------------------------------------------------------- touch

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no content there is nothing to test for scrolling, so the gesture passes through.
        if (!isEnabled() || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                tryStartDrag(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = DRAG_NONE;
                break;
            default:
                break;
        }
        // Once a pull starts this returns true, taking the rest of the gesture from the content,
        // which then receives ACTION_CANCEL.
        return mDragDirection != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                // Keeps the gesture so that a pull can start on content that takes no touches.
                return mEnableRefresh || mEnableLoadMore;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed but ignored until a pull starts. Once it starts, dragged is
                // measured from the slop-shifted origin.
                if (mDragDirection == DRAG_NONE && !tryStartDrag(ev)) {
                    return true;
                }
                onDrag(ev.getY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a started pull is released; a tap or a short move leaves the offset and
                // state alone.
                if (mDragDirection != DRAG_NONE) {
                    onRelease();
                }
                mDragDirection = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragDirection = DRAG_NONE;
        // Converts the point into the content's own frame, subtracting its translation so that
        // pulled-down content is hit-tested where it is drawn.
        mScrollTarget = findScrollTarget(mContent, ev.getX() - mContent.getLeft(),
                ev.getY() - mContent.getTop() - mContent.getTranslationY());
    }

    /**
     * Starts a pull once the finger has moved more than the touch slop, mostly vertically, towards
     * an end the content can no longer scroll past.
     */
    private boolean tryStartDrag(MotionEvent ev) {
        // No new pull starts during refreshing, loading, finishing or any offset animation, and a
        // pull that has already started simply stays started.
        if (mDragDirection != DRAG_NONE || mState != RefreshState.None || mAnimator != null) {
            return mDragDirection != DRAG_NONE;
        }
        float dy = ev.getY() - mDownY;
        float dx = ev.getX() - mDownX;
        // Example: with a slop of 24, moving 30 px down and 10 px sideways qualifies, but 30 down
        // and 35 sideways does not.
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return false;
        }
        // The nested scroller under the finger is asked if there is one, so a pull starts only
        // when it sits at its top or bottom.
        View target = mScrollTarget != null ? mScrollTarget : mContent;
        if (dy > 0 && mEnableRefresh && !target.canScrollVertically(-1)) {
            mDragDirection = DRAG_DOWN;
            // Moving the origin by the slop makes the pull start at zero offset instead of
            // jumping. With a down at y=100 and a slop of 24 the origin becomes 124, so a finger
            // at 130 drags 6 px.
            mDownY += mTouchSlop;
        } else if (dy < 0 && mEnableLoadMore && !target.canScrollVertically(1)) {
            mDragDirection = DRAG_UP;
            mDownY -= mTouchSlop;
        }
        if (mDragDirection != DRAG_NONE && getParent() != null) {
            // Keeps ancestors from taking the gesture once the pull owns it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragDirection != DRAG_NONE;
    }

    /**
     * Moves the content by the damped distance dragged: at first half of it, approaching the
     * maximum pull.
     */
    private void onDrag(float dragged) {
        if (mDragDirection == DRAG_DOWN) {
            int height = getHeaderHeight();
            // Finger travel opposite the pull is clamped to zero, so moving back past the start
            // just closes the header.
            int spinner = damp(Math.max(dragged, 0), maxDrag(height));
            moveSpinner(spinner, true);
            // Example: with header 150 and max 375, about 384 px of finger travel gives offset 150
            // and ReleaseToRefresh; less travel keeps PullDownToRefresh.
            notifyState(spinner >= height ? RefreshState.ReleaseToRefresh
                    : spinner > 0 ? RefreshState.PullDownToRefresh : RefreshState.None);
        } else if (mDragDirection == DRAG_UP) {
            int height = getFooterHeight();
            // Mirrors the down case with negated distances, so the footer offset is negative.
            int spinner = -damp(Math.max(-dragged, 0), maxDrag(height));
            moveSpinner(spinner, true);
            notifyState(-spinner >= height ? RefreshState.ReleaseToLoad
                    : spinner < 0 ? RefreshState.PullUpToLoad : RefreshState.None);
        }
    }

    private static int damp(float dragged, int max) {
        if (max <= 0) {
            return 0;
        }
        // The offset approaches max but never reaches it. Example: with max 375, 100 px dragged
        // gives 375 × (1 − e^−0.133), about 46, close to half the travel, and 384 px give 150.
        return (int) (max * (1 - Math.exp(-dragged * DRAG_RATE / max)));
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            // When released short of the threshold, the content springs back and the state returns
            // to None after the animation.
            animateSpinner(0, new Runnable() {
                @Override
                public void run() {
                    notifyState(RefreshState.None);
                }
            });
        }
    }

    /**
     * The deepest visible view under (x, y), in view's own coordinates, that scrolls vertically, or
     * view itself.
     */
    private static View findScrollTarget(View view, float x, float y) {
        // A scrollable view is returned as it is, without searching inside it.
        if (view instanceof ViewGroup && !isScrollable(view)) {
            ViewGroup group = (ViewGroup) view;
            // Children are checked from last to first, the top of the drawing order, so the
            // topmost hit child wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                // Maps the point into the child's frame by adding the group's scroll and removing
                // the child's position and translation.
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()) {
                    View target = findScrollTarget(child, childX, childY);
                    // A child subtree with no scroller is skipped, and the search goes on to the
                    // children beneath it.
                    if (isScrollable(target)) {
                        return target;
                    }
                }
            }
        }
        // Falls back to the view itself, even when it cannot scroll, so callers always get a
        // target.
        return view;
    }

    private static boolean isScrollable(View view) {
        // List, scroll, recycler and web views count as scrollers by type, even when their content
        // is too short to scroll now. Any view that can currently scroll either way also counts.
        return view.canScrollVertically(-1) || view.canScrollVertically(1)
                || view instanceof android.widget.AbsListView || view instanceof android.widget.ScrollView
                || view instanceof android.support.v7.widget.RecyclerView
                || view instanceof android.support.v4.view.ScrollingView
                || view instanceof android.webkit.WebView;
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onMeasure can run before attachment for views built in code, so the parts are created
        // here as well.
        ensureParts();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The cast holds because checkLayoutParams and setRefreshHeader give every child
            // MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec,
                    getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin, lp.width);
            if (child == mContent) {
                int childHeightSpec = getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height);
                child.measure(childWidthSpec, childHeightSpec);
                // Only the content sets the layout's own height, since the header and footer sit
                // outside it.
                contentHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            } else {
                // Header and footer get their exact height when one is given, otherwise their
                // natural height with no limit.
                int childHeightSpec = lp.height >= 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
        // Example: 800 px of content with 10 px padding at top and bottom gives 820, which is then
        // fitted to the parent's spec.
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childLeft = left + lp.leftMargin;
            int childTop;
            if (child == mContent) {
                childTop = top + lp.topMargin;
            } else if (mHeader != null && child == mHeader.getView()) {
                SpinnerStyle style = mHeader.getSpinnerStyle();
                // A Translate header starts just above the visible top, while fixed headers sit at
                // the top, behind or over the content.
                childTop = style == SpinnerStyle.FixedBehind || style == SpinnerStyle.FixedFront
                        ? top : top - child.getMeasuredHeight();
            } else if (mFooter != null && child == mFooter.getView()) {
                // The footer starts just below the bottom padding, out of sight until the offset
                // moves it up.
                childTop = bottom;
            } else {
                // Any other extra child is placed like the content.
                childTop = top + lp.topMargin;
            }
            child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                    childTop + child.getMeasuredHeight());
        }
        if (mHeader != null && mHeader.getSpinnerStyle() == SpinnerStyle.FixedFront) {
            // Moves it last in the drawing order, so it draws over the content.
            mHeader.getView().bringToFront();
        }
        // Re-applies the current offset, so translations, visibility and onMoving use the newly
        // measured heights.
        moveSpinner(mSpinner, false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending closes and animations are dropped on detach.
        cancelAnimation();
        // An open refresh or load keeps its offset, so it is still open when reattached; any other
        // pulled or partly closed offset is reset.
        if (mState != RefreshState.Refreshing && mState != RefreshState.Loading && mSpinner != 0) {
            moveSpinner(0, false);
            notifyState(RefreshState.None);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the layout.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- default header and footer

    /**
     * The default header (or footer): a spinner and a line of text that follow the state.
     */
    private static class TextIndicator extends InternalAbstract implements RefreshHeader {

        /**
         * Selects the header texts and states or the footer ones.
         */
        private final boolean mHeaderSide;
        private final TextView mTextView;
        private final ProgressBar mProgressBar;

        TextIndicator(Context context, boolean headerSide) {
            super(buildView(context));
            mHeaderSide = headerSide;
            LinearLayout view = (LinearLayout) getView();
            // The child order comes from buildView: progress bar first, text second.
            mProgressBar = (ProgressBar) view.getChildAt(0);
            mTextView = (TextView) view.getChildAt(1);
            mTextView.setText(headerSide ? "下拉刷新" : "上拉加载更多");
        }

        private static View buildView(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER);
            // 56 dp matches the fallback height used when a header or footer has not been
            // measured.
            layout.setLayoutParams(new MarginLayoutParams(LayoutParams.MATCH_PARENT, (int) (56 * density)));

            ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
            progressBar.setIndeterminate(true);
            // Hidden until a Refreshing or Loading state shows it.
            progressBar.setVisibility(GONE);
            LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density));
            barParams.rightMargin = (int) (8 * density);
            layout.addView(progressBar, barParams);

            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(Color.parseColor("#FF666666"));
            layout.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            return layout;
        }

        @Override
        public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                                   @NonNull RefreshState newState) {
            String text = null;
            boolean busy = false;
            if (mHeaderSide) {
                switch (newState) {
                    case None:
                    case PullDownToRefresh:
                        text = "下拉刷新";
                        break;
                    case ReleaseToRefresh:
                        text = "释放立即刷新";
                        break;
                    case Refreshing:
                        text = "正在刷新...";
                        busy = true;
                        break;
                    case RefreshFinish:
                        text = "刷新完成";
                        break;
                    default:
                        break;
                }
            } else {
                switch (newState) {
                    case None:
                    case PullUpToLoad:
                        text = "上拉加载更多";
                        break;
                    case ReleaseToLoad:
                        text = "释放立即加载";
                        break;
                    case Loading:
                        text = "正在加载...";
                        busy = true;
                        break;
                    case LoadFinish:
                        text = "加载完成";
                        break;
                    default:
                        break;
                }
            }
            // States of the other side leave text null, so the view keeps its last look; the
            // progress bar shows only while busy.
            if (text != null) {
                mTextView.setText(text);
                mProgressBar.setVisibility(busy ? VISIBLE : GONE);
            }
        }
    }
}

package me.andpay.ma.lib.ui.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.lib.ui.banner.listener.OnBannerListener;
import me.andpay.ma.lib.ui.banner.loader.ImageLoader;

/**
 * 轮播图: shows a list of images one page at a time, turning to the next every few seconds and
 * from the last back to the first, with an indicator of the current page.
 *
 * <p>Configure it with the setters, then call start(), which (re)builds the pages; start() may be
 * called again with new images. Auto play runs only while the banner is attached to a window and
 * pauses while a finger is on it.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** 无指示器 */
    public static final int NOT_INDICATOR = 0;
    /** 圆点指示器 */
    public static final int CIRCLE_INDICATOR = 1;
    /** 数字指示器, e.g. "2/5" */
    public static final int NUM_INDICATOR = 2;
    /** 条形指示器: dots, the current page drawn as a short bar */
    public static final int BAR_INDICATOR = 6;

    /** 指示器位置 */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;

    private static final int DEFAULT_DELAY_TIME = 2000;

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private final TextView mNumIndicator;

    private final List<Object> mImages = new ArrayList<>();
    /** The pages: with more than one image, a copy of the last first and a copy of the first last. */
    private final List<View> mPages = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();

    private ImageLoader mImageLoader;
    private OnBannerListener mOnBannerListener;
    private Transformer mTransformer = Transformer.Default;
    private int mBannerStyle = CIRCLE_INDICATOR;
    private int mIndicatorGravity = CENTER;
    private int mDelayTime = DEFAULT_DELAY_TIME;
    private boolean mAutoPlay = true;

    private boolean mStarted;
    private boolean mPlaying;

    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            mPlaying = false;
            if (canPlay()) {
                // Normally the settled copy at an end was already swapped for its original; if the
                // pager never went idle, swap it here before moving on.
                int count = mImages.size();
                int current = mViewPager.getCurrentItem();
                if (current >= count + 1) {
                    current = 1;
                    mViewPager.setCurrentItem(current, false);
                } else if (current <= 0) {
                    current = count;
                    mViewPager.setCurrentItem(current, false);
                }
                mViewPager.setCurrentItem(current + 1, true);
                scheduleNext();
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        mViewPager.addOnPageChangeListener(this);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        indicatorParams.bottomMargin = dp(10);
        mIndicator.setPadding(dp(12), 0, dp(12), 0);
        addView(mIndicator, indicatorParams);

        mNumIndicator = new TextView(context);
        mNumIndicator.setTextColor(Color.WHITE);
        mNumIndicator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mNumIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numBackground = new GradientDrawable();
        numBackground.setColor(0x80000000);
        numBackground.setCornerRadius(dp(10));
        mNumIndicator.setBackground(numBackground);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        numParams.setMargins(0, 0, dp(12), dp(10));
        mNumIndicator.setVisibility(GONE);
        addView(mNumIndicator, numParams);
    }

    // ---------------------------------------------------------------- settings

    /**
     * One of NOT_INDICATOR, CIRCLE_INDICATOR, NUM_INDICATOR and BAR_INDICATOR; other values show no
     * indicator.
     */
    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    /**
     * The images to show, in order, each passed as it is to the image loader.
     */
    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        mTransformer = transformer == null ? Transformer.Default : transformer;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    /**
     * How long each image stays, in milliseconds.
     */
    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime > 0 ? delayTime : DEFAULT_DELAY_TIME;
        return this;
    }

    /**
     * One of LEFT, CENTER and RIGHT, for the dot indicators.
     */
    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    /**
     * Read when an image is tapped, so it may be set before or after start().
     */
    public Banner setOnBannerListener(OnBannerListener listener) {
        mOnBannerListener = listener;
        return this;
    }

    // ---------------------------------------------------------------- start

    /**
     * Builds the pages and the indicator from the current settings and starts auto play. Call it
     * after the setters, and again after changing the images.
     */
    public Banner start() {
        stopAutoPlay();
        buildPages();
        buildIndicator();
        ViewPager.PageTransformer transformer = mTransformer.getPageTransformer();
        mViewPager.setPageTransformer(true, transformer);
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(mImages.size() > 1 ? 1 : 0, false);
        updateIndicator(0);
        mStarted = true;
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        if (!mPlaying && canPlay()) {
            scheduleNext();
        }
    }

    public void stopAutoPlay() {
        removeCallbacks(mPlayTask);
        mPlaying = false;
    }

    private void scheduleNext() {
        removeCallbacks(mPlayTask);
        mPlaying = true;
        postDelayed(mPlayTask, mDelayTime);
    }

    private boolean canPlay() {
        return mStarted && mAutoPlay && mImages.size() > 1 && isAttachedToWindow()
                && getWindowVisibility() == VISIBLE;
    }

    private void buildPages() {
        mPages.clear();
        int count = mImages.size();
        if (count == 0 || mImageLoader == null) {
            return;
        }
        if (count == 1) {
            mPages.add(createPage(0));
            return;
        }
        mPages.add(createPage(count - 1));
        for (int i = 0; i < count; i++) {
            mPages.add(createPage(i));
        }
        mPages.add(createPage(0));
    }

    private View createPage(final int position) {
        Context context = getContext();
        ImageView imageView = mImageLoader.createImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageLoader.displayImage(context, mImages.get(position), imageView);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnBannerListener != null) {
                    mOnBannerListener.OnBannerClick(position);
                }
                AopProcessCenter.proceed(this, "onClick", new Object[]{view});
            }
        });
        return imageView;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        mDots.clear();
        int count = mImages.size();
        boolean dots = mBannerStyle == CIRCLE_INDICATOR || mBannerStyle == BAR_INDICATOR;
        mIndicator.setVisibility(dots && count > 1 ? VISIBLE : GONE);
        mNumIndicator.setVisibility(mBannerStyle == NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        if (!dots || count <= 1) {
            return;
        }
        switch (mIndicatorGravity) {
            case LEFT:
                mIndicator.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
            case RIGHT:
                mIndicator.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            case CENTER:
            default:
                mIndicator.setGravity(Gravity.CENTER);
                break;
        }
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
            params.leftMargin = dp(3);
            params.rightMargin = dp(3);
            mIndicator.addView(dot, params);
            mDots.add(dot);
        }
    }

    /**
     * Marks the image at realPosition (0 to count - 1) as current in the indicator.
     */
    private void updateIndicator(int realPosition) {
        int count = mImages.size();
        if (count == 0) {
            return;
        }
        mNumIndicator.setText((realPosition + 1) + "/" + count);
        for (int i = 0; i < mDots.size(); i++) {
            View dot = mDots.get(i);
            boolean selected = i == realPosition;
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(selected ? Color.WHITE : 0x80FFFFFF);
            drawable.setCornerRadius(dp(3));
            dot.setBackground(drawable);
            ViewGroup.LayoutParams params = dot.getLayoutParams();
            int width = selected && mBannerStyle == BAR_INDICATOR ? dp(14) : dp(6);
            if (params.width != width) {
                params.width = width;
                dot.setLayoutParams(params);
            }
        }
    }

    /**
     * The image index shown by a page of the pager.
     */
    private int toRealPosition(int page) {
        int count = mImages.size();
        if (count <= 1) {
            return 0;
        }
        return ((page - 1) % count + count) % count;
    }

    // ---------------------------------------------------------------- paging

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateIndicator(toRealPosition(position));
    }

    /**
     * Once a page has settled on a copy at either end, jumps without animation to the page it
     * copies, so the pages go round.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        int count = mImages.size();
        if (state != ViewPager.SCROLL_STATE_IDLE || count <= 1) {
            return;
        }
        int current = mViewPager.getCurrentItem();
        if (current == 0) {
            mViewPager.setCurrentItem(count, false);
        } else if (current == count + 1) {
            mViewPager.setCurrentItem(1, false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = mPages.get(position);
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

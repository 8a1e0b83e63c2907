package me.andpay.ma.lib.ui.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 轮播切换动画: how a page moves while the banner turns to the next one.
 */
public enum Transformer {

    /** 平移: pages slide side by side. */
    Default,

    /** 缩放淡出: the leaving page shrinks and fades. */
    ZoomOut,

    /** 纵深: the leaving page fades and falls back behind the coming one. */
    DepthPage,

    /** 手风琴: pages fold like an accordion. */
    Accordion;

    /**
     * The transformer for the ViewPager, or null for plain sliding.
     */
    ViewPager.PageTransformer getPageTransformer() {
        switch (this) {
            case ZoomOut:
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        if (position < -1 || position > 1) {
                            page.setAlpha(0f);
                            return;
                        }
                        float scale = Math.max(0.85f, 1 - Math.abs(position));
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                        page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
                    }
                };
            case DepthPage:
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        if (position <= 0 || position > 1) {
                            page.setAlpha(position < -1 || position > 1 ? 0f : 1f);
                            page.setTranslationX(0f);
                            page.setScaleX(1f);
                            page.setScaleY(1f);
                            return;
                        }
                        page.setAlpha(1 - position);
                        page.setTranslationX(page.getWidth() * -position);
                        float scale = 0.75f + 0.25f * (1 - position);
                        page.setScaleX(scale);
                        page.setScaleY(scale);
                    }
                };
            case Accordion:
                return new ViewPager.PageTransformer() {
                    @Override
                    public void transformPage(View page, float position) {
                        page.setPivotX(position < 0 ? 0 : page.getWidth());
                        page.setScaleX(position < 0 ? 1f + position : 1f - position);
                    }
                };
            case Default:
            default:
                return null;
        }
    }
}

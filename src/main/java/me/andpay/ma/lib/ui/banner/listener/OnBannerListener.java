package me.andpay.ma.lib.ui.banner.listener;

/**
 * 轮播图点击监听
 */
public interface OnBannerListener {

    /**
     * @param position the index of the tapped image in the list given to Banner.setImages
     */
    void OnBannerClick(int position);
}

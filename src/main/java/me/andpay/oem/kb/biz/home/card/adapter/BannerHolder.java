/*
 * Fills the single banner row. On each bind it stores the context, the campaigns and the listener,
 * then configures and starts a Banner widget with image URLs built from the campaigns. Binding
 * does nothing when the list is empty or when the inflated root view is not a Banner. A click
 * indexes the stored campaign list by the banner position, so the URL list must keep the same
 * order and length as the campaigns.
 */
package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.List;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.ma.lib.ui.banner.Banner;
import me.andpay.ma.lib.ui.banner.Transformer;
import me.andpay.ma.lib.ui.banner.listener.OnBannerListener;
import me.andpay.oem.kb.biz.home.card.helper.FrescoImageLoader;
import me.andpay.oem.kb.biz.home.card.helper.VLayoutHelper;
import me.andpay.ti.util.CollectionUtil;

public class BannerHolder extends RecyclerView.ViewHolder {

    private Context mContext;
    private List<CampaignInfo> mCampaignInfos;
    private BannerAdapter.OnBannerClickListener mOnBannerClickListener;

    public BannerHolder(View itemView) {
        super(itemView);
    }

    public void bindCampaignInfos(Context context, List<CampaignInfo> campaignInfos,
                                  BannerAdapter.OnBannerClickListener onBannerClickListener) {
        mContext = context;
        mCampaignInfos = campaignInfos;
        mOnBannerClickListener = onBannerClickListener;
        // The fields are set before initBanner because the click handler reads mCampaignInfos and
        // mOnBannerClickListener when the click happens. After a rebind, clicks resolve against
        // the newest list and listener.
        initBanner();
    }

    private void initBanner() {
        if (!CollectionUtil.isEmpty(mCampaignInfos)) {
            List<String> banerUrls = VLayoutHelper.getBannerImageUrls(mCampaignInfos);

            // The inflated layout root itself is expected to be the Banner. Any other root leaves
            // the row unconfigured.
            if (itemView instanceof Banner) {
                Banner banner = (Banner) itemView;
                startBanner(mContext, banner, banerUrls);
            }
        }
    }

    private void startBanner(Context context, Banner banner, List<String> banerUrls) {

        //设置banner样式
        banner.setBannerStyle(6);
        //设置图片加载器
        banner.setImageLoader(new FrescoImageLoader());
        //设置图片集合
        banner.setImages(banerUrls);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(5000);
        //设置指示器位置
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();

        // The listener is attached after start(), and a new one replaces it on every bind.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                CampaignInfo campaignInfo = mCampaignInfos.get(position);
                // There is no null check, so a listener must be set on BannerAdapter before the
                // user taps a banner.
                mOnBannerClickListener.onBannerClick(campaignInfo);
            }
        });
    }
}

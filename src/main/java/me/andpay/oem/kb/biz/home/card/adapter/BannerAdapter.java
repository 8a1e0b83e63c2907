/*
 * A vlayout delegate adapter that shows at most one banner row for a whole list of campaigns. It
 * reports one item when the list is non-empty and zero otherwise, always with view type 1. It
 * inflates the banner layout into a BannerHolder, which receives the whole list and the click
 * listener on every bind. The setters replace the list and the listener without notifying the
 * adapter, so the caller must refresh the view itself.
 */
package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

import me.andpay.ac.term.api.cms.CampaignInfo;
import me.andpay.oem.kb.R;
import me.andpay.ti.util.CollectionUtil;

import roboguice.util.Ln;

public class BannerAdapter extends DelegateAdapter.Adapter<BannerHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private List<CampaignInfo> mCampaignInfos;

    public BannerAdapter(Context context, SingleLayoutHelper layoutHelper, List<CampaignInfo> campaignInfos) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mCampaignInfos = campaignInfos;
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A view type other than 1 returns null. getItemViewType only ever produces 1.
        BannerHolder bannerHolder = null;
        // 1: banner view type
        if (viewType == 1) {
            bannerHolder = new BannerHolder(LayoutInflater.from(mContext).inflate(
                    R.layout.dhc_home_item_banner, parent, false));
        }
        return bannerHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public int getItemCount() {
        Ln.d("Banner Adapter getItemCount");
        // The count is one whether the list holds one campaign or ten, because a single holder
        // shows them all.
        if (CollectionUtil.isNotEmpty(mCampaignInfos)) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        // The listener field may still be null here if setOnBannerClickListener was never called;
        // it is passed on as it is.
        holder.bindCampaignInfos(mContext, mCampaignInfos, mOnBannerClickListener);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    public void setHomeInfo(List<CampaignInfo> campaignInfos) {
        // Only swaps the reference. The row count and banner images change only after the adapter
        // is told to refresh.
        mCampaignInfos = campaignInfos;
    }

    public interface OnBannerClickListener {
        void onBannerClick(CampaignInfo campaignInfo);
    }

    private OnBannerClickListener mOnBannerClickListener;

    public void setOnBannerClickListener(OnBannerClickListener onBannerClickListener) {
        this.mOnBannerClickListener = onBannerClickListener;
    }
}

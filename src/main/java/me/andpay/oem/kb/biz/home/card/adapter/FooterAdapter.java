/*
 * A vlayout delegate adapter for an optional footer row, driven by a pair. A true first value
 * shows one footer row and a false one shows none. The second value, the card list, picks the
 * layout: view type 5 when it is empty and 6 when it holds cards. The holder gets the context, the
 * view and the type, and each bind hands it the footer listener.
 */
package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.ti.util.CollectionUtil;

import roboguice.util.Ln;

public class FooterAdapter extends DelegateAdapter.Adapter<FooterHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * first controls whether the footer is shown, and second holds the cards that decide its
     * layout.
     */
    private Pair<Boolean, List<BindCard>> mPair;

    public FooterAdapter(Context context, SingleLayoutHelper layoutHelper,
                         Pair<Boolean, List<BindCard>> pair) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mPair = pair;
    }

    @Override
    public FooterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // 5: footer without cards, 6: footer with cards
        if (viewType == 5) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.dhc_home_item_footer, parent, false);
        } else if (viewType == 6) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.dhc_home_item_footer_other, parent, false);
        }

        // A type other than 5 or 6 would leave view null. getItemViewType produces only these two.
        return new FooterHolder(mContext, view, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a pair of true with an empty list shows one type 5 footer, while true with
        // two cards shows one type 6 footer.
        if (CollectionUtil.isEmpty(mPair.second)) {
            return 5;
        } else {
            return 6;
        }
    }

    @Override
    public int getItemCount() {
        Ln.d("Footer Adapter getItemCount");
        // first is unboxed here, so a pair whose first value is null throws a
        // NullPointerException.
        if (mPair.first) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(FooterHolder holder, int position) {
        holder.bindFooter(mOnFooterClickListener);
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    public void setPair(Pair<Boolean, List<BindCard>> pair) {
        // Only replaces the pair. The footer's visibility and layout update after the adapter is
        // refreshed.
        this.mPair = pair;
    }

    /**
     * onCardViewClick and onAddCardClick are forwarded by the holder, which receives this listener
     * on each bind.
     */
    public interface OnFooterClickListener {
        void onCardViewClick();

        void onAddCardClick();
    }

    private OnFooterClickListener mOnFooterClickListener;

    public void setOnFooterClickListener(OnFooterClickListener onFooterClickListener) {
        mOnFooterClickListener = onFooterClickListener;
    }
}

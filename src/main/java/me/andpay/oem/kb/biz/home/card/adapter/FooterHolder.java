package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;

/**
 * The footer row. Type 5 (no bound cards) is an empty card inviting the user to add one: a tap on
 * the card reports onCardViewClick, a tap on its add button onAddCardClick. Type 6 (some cards) is
 * a slim add-card row that reports onAddCardClick.
 */
public class FooterHolder extends RecyclerView.ViewHolder {

    private FooterAdapter.OnFooterClickListener mOnFooterClickListener;

    public FooterHolder(Context context, View itemView, int viewType) {
        // viewType (5 or 6) chose the layout; the views found in it decide which clicks exist.
        super(itemView);

        // The listeners read the field at click time, so the one from the latest bind is used.
        View addCardView = itemView.findViewById(R.id.tv_footer_add_card);
        if (addCardView != null) {
            addCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnFooterClickListener != null) {
                        mOnFooterClickListener.onAddCardClick();
                    }
                    AopProcessCenter.proceed(this, "onClick", new Object[]{view});
                }
            });
        }

        // Only the type 5 layout has the empty card view.
        View cardView = itemView.findViewById(R.id.layout_footer_card);
        if (cardView != null) {
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnFooterClickListener != null) {
                        mOnFooterClickListener.onCardViewClick();
                    }
                    AopProcessCenter.proceed(this, "onClick", new Object[]{view});
                }
            });
        }
    }

    public void bindFooter(FooterAdapter.OnFooterClickListener onFooterClickListener) {
        mOnFooterClickListener = onFooterClickListener;
    }
}

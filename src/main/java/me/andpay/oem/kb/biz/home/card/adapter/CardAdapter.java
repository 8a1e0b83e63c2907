/*
 * Lists bound cards in a vlayout delegate adapter, one row per card, using two layouts. A card
 * with usable bill data gets view type 3 and the full card layout. A card without bill data, or
 * whose bill status is "N" or "R", gets view type 4 and the shorter layout. The type is passed
 * into CardHolder, which uses it to choose its bind path. The list and listener setters replace
 * references without notifying the adapter.
 */
package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.List;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.ti.util.CollectionUtil;

import roboguice.util.Ln;

public class CardAdapter extends DelegateAdapter.Adapter<CardHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private List<BindCard> mBindCards;

    public CardAdapter(Context context, LinearLayoutHelper layoutHelper, List<BindCard> bindCards) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mBindCards = bindCards;
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // 3: card with bill, 4: card without bill
        if (viewType == 3) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.dhc_home_item_card, parent, false);
        } else if (viewType == 4) {
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.dhc_home_item_card_other, parent, false);
        }

        // The holder keeps viewType because bindCardItem branches on it to look up the matching
        // views.
        return new CardHolder(view, viewType);

    }

    @Override
    public int getItemViewType(int position) {
        BindCard bindCard = mBindCards.get(position);
        // For example, null bill data gives 4, status "N" gives 4, and status "P" gives 3. Type 3
        // therefore guarantees non-null bill data, which CardHolder dereferences without checking.
        if (bindCard.getBillData() == null ||
                "N".equals(bindCard.getBillData().getBillStatus())
                || "R".equals(bindCard.getBillData().getBillStatus())) {
            return 4;
        }
        return 3;
    }

    @Override
    public int getItemCount() {
        Ln.d("Card Adapter getItemCount");
        return CollectionUtil.size(mBindCards);
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        BindCard bindCard = mBindCards.get(position);
        // The holder receives this adapter's current listener, which may be null if
        // setOnCardClickListener was never called.
        holder.bindCardItem(mContext, bindCard, this.mOnCardClickListener);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    public void setBindCards(List<BindCard> bindCards) {
        this.mBindCards = bindCards;
    }

    /**
     * onCardClick fires for a tap on the whole row, and onQueryDebtClick for a tap on the
     * query-bill text.
     */
    public interface OnCardClickListener {
        void onCardClick(BindCard bindCard);

        void onQueryDebtClick(BindCard bindCard);
    }

    private OnCardClickListener mOnCardClickListener;

    public void setOnCardClickListener(OnCardClickListener onCardClickListener) {
        this.mOnCardClickListener = onCardClickListener;
    }
}

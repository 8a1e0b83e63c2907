package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.data.InfoCard;
import me.andpay.ti.util.CollectionUtil;

import roboguice.util.Ln;

/**
 * A single notification row: the latest announcement above the info cards (at most two). Pair.first
 * holds the announcements and Pair.second the info cards; the row is hidden when both are empty.
 */
public class NotificationAdapter extends DelegateAdapter.Adapter<NotificationHolder> {

    /**
     * 2: notification view type (1 banner, 3 and 4 cards, 5 and 6 footer).
     */
    static final int VIEW_TYPE_NOTIFICATION = 2;

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private Pair<List<AposAnnouncement>, List<InfoCard>> mPair;

    public NotificationAdapter(Context context, SingleLayoutHelper layoutHelper,
                               Pair<List<AposAnnouncement>, List<InfoCard>> pair) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mPair = pair;
    }

    @Override
    public NotificationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotificationHolder(LayoutInflater.from(mContext).inflate(
                R.layout.dhc_home_item_notification, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_NOTIFICATION;
    }

    @Override
    public int getItemCount() {
        Ln.d("Notification Adapter getItemCount");
        // One row while there is anything to show, otherwise zero, which hides the section.
        if (mPair != null && (CollectionUtil.isNotEmpty(mPair.first) || CollectionUtil.isNotEmpty(mPair.second))) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(NotificationHolder holder, int position) {
        // The listener is handed over at bind time, so it must be set before the row binds to
        // reach this holder.
        holder.bindNotification(mContext, mPair.first, mPair.second, mOnNotificationClickListener);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    /**
     * This only swaps the pair. The caller must notify the adapter for the row to refresh.
     */
    public void setPair(Pair<List<AposAnnouncement>, List<InfoCard>> pair) {
        this.mPair = pair;
    }

    public interface OnNotificationClickListener {
        void onNotificationClick();
    }

    private OnNotificationClickListener mOnNotificationClickListener;

    public void setOnNotificationClickListener(OnNotificationClickListener onNotificationClickListener) {
        this.mOnNotificationClickListener = onNotificationClickListener;
    }
}

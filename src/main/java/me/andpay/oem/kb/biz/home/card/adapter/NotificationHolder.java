/*
 * Fills one notification row and forwards taps on it. The constructor looks up the announcement
 * area and two info card slots once, and sets a single row-wide click listener. Each
 * bindNotification stores the adapter's latest listener and shows or hides every slot from the
 * lists passed in, so a recycled row never keeps a previous bind's content. Extra announcements
 * beyond the first, and info cards beyond the second, are not shown.
 */
package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import me.andpay.ac.term.api.info.mc.AposAnnouncement;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.data.InfoCard;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.StringUtil;

/**
 * The notification row: the first announcement's title (its content when the title is blank) and
 * up to two info cards with their age. A tap anywhere on the row reports one notification click.
 */
public class NotificationHolder extends RecyclerView.ViewHolder {

    /**
     * The views are looked up once here and reused on every bind.
     */
    private final View announceLayout;
    private final TextView announceTitleTv;
    private final View[] infoCardLayouts;
    private final TextView[] infoSubjectTvs;
    private final TextView[] infoTimeTvs;

    private NotificationAdapter.OnNotificationClickListener mOnNotificationClickListener;

    public NotificationHolder(View itemView) {
        super(itemView);
        announceLayout = itemView.findViewById(R.id.layout_announce);
        announceTitleTv = (TextView) itemView.findViewById(R.id.tv_announce_title);
        // The three arrays are index-aligned: slot i uses layout, subject and time at index i.
        infoCardLayouts = new View[]{
                itemView.findViewById(R.id.layout_info_card_1),
                itemView.findViewById(R.id.layout_info_card_2)};
        infoSubjectTvs = new TextView[]{
                (TextView) itemView.findViewById(R.id.tv_info_subject_1),
                (TextView) itemView.findViewById(R.id.tv_info_subject_2)};
        infoTimeTvs = new TextView[]{
                (TextView) itemView.findViewById(R.id.tv_info_time_1),
                (TextView) itemView.findViewById(R.id.tv_info_time_2)};

        // The listener field is read at click time, so the one from the latest bind is used.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnNotificationClickListener != null) {
                    mOnNotificationClickListener.onNotificationClick();
                }
                // The AOP hook runs after the listener, and also runs when no listener is set.
                AopProcessCenter.proceed(this, "onClick", new Object[]{view});
            }
        });
    }

    public void bindNotification(Context context, List<AposAnnouncement> announcements, List<InfoCard> infoCards,
                                 NotificationAdapter.OnNotificationClickListener onNotificationClickListener) {
        // The listener is replaced on every bind, even with null, which leaves taps unreported.
        mOnNotificationClickListener = onNotificationClickListener;

        //公告
        AposAnnouncement announcement = CollectionUtil.isEmpty(announcements) ? null : announcements.get(0);
        // With no announcement the area is hidden rather than left showing an older title.
        if (announcement == null) {
            announceLayout.setVisibility(View.GONE);
        } else {
            announceLayout.setVisibility(View.VISIBLE);
            // Falls back to the content when the title is blank, for example a title of only
            // spaces.
            String title = StringUtil.isNotBlank(announcement.getTitle()) ? announcement.getTitle()
                    : announcement.getContent();
            announceTitleTv.setText(title);
        }

        //资讯
        for (int i = 0; i < infoCardLayouts.length; i++) {
            // A list of one card shows slot 0 and hides slot 1; a third card onward never gets a
            // slot.
            InfoCard infoCard = i < CollectionUtil.size(infoCards) ? infoCards.get(i) : null;
            if (infoCard == null) {
                infoCardLayouts[i].setVisibility(View.GONE);
            } else {
                infoCardLayouts[i].setVisibility(View.VISIBLE);
                infoSubjectTvs[i].setText(infoCard.getSubject());
                // The card's time goes through CommonHelper.filterInfoCardTime before it is
                // displayed.
                infoTimeTvs[i].setText(CommonHelper.filterInfoCardTime(infoCard.getTime()));
            }
        }
    }
}

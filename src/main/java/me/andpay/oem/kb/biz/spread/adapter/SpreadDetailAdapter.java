/*
 * Turns BizDetail records into list rows. A row is inflated only when the ListView offers no
 * recycled one, and each row keeps its four TextViews in a ViewHolder tag, so rebinding skips the
 * lookups. Missing values show as empty text rather than null.
 */
package me.andpay.oem.kb.biz.spread.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import me.andpay.ac.term.api.extend.BizDetail;
import me.andpay.oem.kb.R;
import me.andpay.ti.util.StringUtil;

/**
 * Rows of referred users: name (or user name when there is none), user name, level and the day
 * they were linked. It shows the list it was given, as that list is when notified.
 */
public class SpreadDetailAdapter extends BaseAdapter {

    private final Context context;

    private final List<BizDetail> bizDetails;

    public SpreadDetailAdapter(Context context, List<BizDetail> bizDetails) {
        this.context = context;
        this.bizDetails = bizDetails;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView never asks for its rows.
        return bizDetails == null ? 0 : bizDetails.size();
    }

    @Override
    public BizDetail getItem(int position) {
        return bizDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than records when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.dhc_spread_detail_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BizDetail bizDetail = getItem(position);
        // Example: a blank party name with user name u1 gives name u1 and an empty second line;
        // party name A with user name u1 gives A over u1, so the user name is never shown twice.
        String name = StringUtil.isNotBlank(bizDetail.getPartyName()) ? bizDetail.getPartyName()
                : bizDetail.getUserName();
        holder.name.setText(name == null ? "" : name);
        holder.phone.setText(StringUtil.isNotBlank(bizDetail.getPartyName()) && bizDetail.getUserName() != null
                ? bizDetail.getUserName() : "");
        holder.level.setText(bizDetail.getLevelName() == null ? "" : bizDetail.getLevelName());
        // A missing bind time leaves the cell empty; otherwise only the calendar day is shown, as
        // year-month-day with no time of day.
        holder.time.setText(bizDetail.getBindTime() == null ? ""
                : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(bizDetail.getBindTime()));
        return convertView;
    }

    private static class ViewHolder {

        final TextView name;

        final TextView phone;

        final TextView level;

        final TextView time;

        /**
         * Runs once per inflated row. A layout lacking one of these ids leaves that field null,
         * and binding the row then throws.
         */
        ViewHolder(View itemView) {
            name = (TextView) itemView.findViewById(R.id.spread_detail_item_name);
            phone = (TextView) itemView.findViewById(R.id.spread_detail_item_phone);
            level = (TextView) itemView.findViewById(R.id.spread_detail_item_level);
            time = (TextView) itemView.findViewById(R.id.spread_detail_item_time);
        }
    }
}

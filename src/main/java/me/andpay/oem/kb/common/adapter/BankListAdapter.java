/*
 * Shows a list of banks grouped under letter headers, where each entry pairs a sort key with a
 * VasBank. getView reuses rows through a ViewHolder and decides for each row whether to show the
 * header by comparing its position with the first position of its section. A section is the first
 * character of a key, found by a linear scan, so rows sharing a first character must be contiguous
 * for each group to get one header. updateListView swaps in a new list and refreshes the view.
 */
package me.andpay.oem.kb.common.adapter;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.common.activity.BankListActivity;
import me.andpay.ti.util.StringUtil;

public class BankListAdapter extends BaseAdapter implements SectionIndexer {
    /**
     * Each pair's first is a non-empty sort key, since charAt(0) is read from it; second is the
     * bank shown in the row.
     */
    private List<Pair<String, VasBank>> list = null;
    private BankListActivity activity;


    public BankListAdapter(BankListActivity activity, List<Pair<String, VasBank>> list) {
        this.activity = activity;
        this.list = list;
    }

    public void updateListView(List<Pair<String, VasBank>> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder = null;
        VasBank mContent = list.get(position).second;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.com_bank_item_layout, null);
            viewHolder.ivIcon = (SimpleDraweeView) view.findViewById(R.id.sort_list_item_icon);
            viewHolder.tvTitle = (TextView) view.findViewById(R.id.sort_list_item);
            viewHolder.tvLetter = (TextView) view.findViewById(R.id.sort_list_indicator);
            viewHolder.tvDivide = (TextView) view.findViewById(R.id.sort_list_divider);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Example: keys "@", "A", "A", "B" give position 2 the section 'A', whose first position
        // is 1. Row 2 therefore shows a divider, while row 1 shows the header "A".
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(getAlpha(list.get(position)));
            viewHolder.tvDivide.setVisibility(View.GONE);
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
            viewHolder.tvDivide.setVisibility(View.VISIBLE);

        }

        // A blank icon name hides the image instead of requesting a URL with nothing appended.
        if (StringUtil.isNotBlank(mContent.getIcon())) {
            viewHolder.ivIcon.setImageURI(Uri.parse("http://bank-images.example/icons/" + mContent.getIcon()));
            viewHolder.ivIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivIcon.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(this.list.get(position).second.getBankName());

        return view;

    }


    static final class ViewHolder {
        SimpleDraweeView ivIcon;
        TextView tvTitle;
        TextView tvLetter;
        TextView tvDivide;
    }


    /**
     * The section number is the character code of the key's first character, for example 65 for
     * "A".
     */
    public int getSectionForPosition(int position) {
        return list.get(position).first.charAt(0);
    }

    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            char sortStr = list.get(i).first.charAt(0);
            if (sortStr == section) {
                return i;
            }
        }

        // -1 is returned when no key starts with that character.
        return -1;
    }

    @SuppressLint("DefaultLocale")
    public String getAlpha(Pair<String, VasBank> str) {
        // The "@" key marks the hot-bank group and gets a fixed label; every other key is shown
        // upper-cased.
        if (str.first.equals("@")) {
            return "热门银行";
        } else {
            return str.first.toUpperCase();
        }
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}

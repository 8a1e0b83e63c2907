/*
 * Feeds a pinyin-sorted list of districts to a list view, one row per district. getView reuses
 * rows through a ViewHolder kept in the row's tag. It shows a letter header only where getLetter
 * gives a different letter from the row above.
 */
package me.andpay.oem.kb.biz.scm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.dao.model.District;

/**
 * Rows of the city picker: the district's name, under a letter header on the first row of each
 * letter. The list must be sorted by pinyin, as SelectCityActivity does before it makes this.
 */
public class DistrictAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Held as passed in, not copied; changes to it appear after notifyDataSetChanged.
     */
    private final List<District> districtList;

    public DistrictAdapter(Context context, List<District> districtList) {
        this.context = context;
        this.districtList = districtList;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list instead of failing.
        return districtList == null ? 0 : districtList.size();
    }

    @Override
    public District getItem(int position) {
        // Reached only for positions below getCount, so a null list is never read here.
        return districtList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the list view adds the row itself; the parent only
            // supplies layout params.
            convertView = LayoutInflater.from(context).inflate(R.layout.dhc_scm_district_item_layout, parent, false);
            holder = new ViewHolder();
            holder.letterText = (TextView) convertView.findViewById(R.id.scm_district_item_letter_text);
            holder.nameText = (TextView) convertView.findViewById(R.id.scm_district_item_name_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        District district = getItem(position);
        String letter = getLetter(district);
        // Example: pinyin "beijing", "baoding", "chengdu" give B, B, C, so row 0 shows B, row 1
        // hides its header, and row 2 shows C. An unsorted list would repeat headers.
        if (position == 0 || !letter.equals(getLetter(getItem(position - 1)))) {
            holder.letterText.setText(letter);
            holder.letterText.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a reused row leaves no blank header space.
            holder.letterText.setVisibility(View.GONE);
        }
        holder.nameText.setText(district.getName());
        return convertView;
    }

    /**
     * The upper-case first letter of the pinyin, or "#" without one.
     */
    private static String getLetter(District district) {
        String pinYin = district.getPinYin();
        // Example: " shanghai " trims to "shanghai" and gives "S"; null or all spaces give "#".
        if (pinYin == null || pinYin.trim().length() == 0) {
            return "#";
        }
        return pinYin.trim().substring(0, 1).toUpperCase();
    }

    private static class ViewHolder {
        TextView letterText;
        TextView nameText;
    }
}

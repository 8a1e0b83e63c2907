/*
 * Shows a list of AndpayAddress search results as rows in an adapter view. Each new row inflates
 * andpay_address_list_item and keeps its three text views in a ViewHolder stored as the row's tag,
 * so reused rows skip the lookups. The list is held by reference and replaced through
 * updateListView, and the caller then refreshes the view.
 */
package me.andpay.map.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import me.andpay.map.R;
import me.andpay.map.model.AndpayAddress;
import me.andpay.map.util.StringUtil;

/**
 * 地址搜索结果列表：每行显示地点名称、详细地址和所在省市区。
 */
public class AddressAdapter extends BaseAdapter {

	private Context context;

	private List<AndpayAddress> addressList;

	public AddressAdapter(Context context, List<AndpayAddress> addressList) {
		this.context = context;
		this.addressList = addressList;
	}

	/**
	 * 更换列表数据；刷新由调用方通过notifyDataSetChanged完成
	 */
	public void updateListView(List<AndpayAddress> addressList) {
		this.addressList = addressList;
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so getItem and getView are never asked to index into
		// it.
		return addressList == null ? 0 : addressList.size();
	}

	@Override
	public Object getItem(int position) {
		return addressList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Passing parent with attachToRoot false gives the row the parent's layout params
			// without adding it to the parent here.
			convertView = LayoutInflater.from(context).inflate(R.layout.andpay_address_list_item, parent, false);
			holder = new ViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.title);
			holder.snippet = (TextView) convertView.findViewById(R.id.snippet);
			holder.address = (TextView) convertView.findViewById(R.id.address);
			convertView.setTag(holder);
		} else {
			// A reused row already carries the holder set when it was first inflated.
			holder = (ViewHolder) convertView.getTag();
		}

		AndpayAddress andpayAddress = addressList.get(position);
		holder.title.setText(andpayAddress.getTitle());
		holder.snippet.setText(andpayAddress.getSnippet());
		// Province, city and district are joined with no separator, so "A", "B" and null give
		// "AB".
		holder.address.setText(join(andpayAddress.getProvince(), andpayAddress.getCity(),
				andpayAddress.getAdName()));
		return convertView;
	}

	/**
	 * 省、市、区依次相连，缺少的部分略过
	 */
	private static String join(String... parts) {
		StringBuilder builder = new StringBuilder();
		for (String part : parts) {
			// Null and empty parts are skipped, but a part made only of spaces is kept.
			if (StringUtil.isNotEmpty(part)) {
				builder.append(part);
			}
		}
		return builder.toString();
	}

	private static class ViewHolder {
		TextView title;
		TextView snippet;
		TextView address;
	}
}

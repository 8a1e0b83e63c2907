/*
 * Runs a keyword place search limited to a city and returns the chosen place to the calling
 * activity. The extras "incomeAddress" and "cityName" seed the search bar and the search city.
 * Setting the bar's text makes the bar call dosearch, which starts an asynchronous POI query.
 * onPoiSearched turns the result into AndpayAddress rows for the list, or shows the no-data panel.
 * Tapping a row or the bar's right button puts an "outcomeAddress" extra in a RESULT_OK intent and
 * finishes the screen.
 */
package me.andpay.map.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.map.R;
import me.andpay.map.adapter.AddressAdapter;
import me.andpay.map.cmview.AndpayAddressSearchBar;
import me.andpay.map.cmview.CommonDialog;
import me.andpay.map.cmview.SearchBarDoSearchCallback;
import me.andpay.map.model.AndpayAddress;

/**
 * 按关键字搜索地址
 * 
 */
public class AndpayAddressSearchActivity extends Activity implements SearchBarDoSearchCallback,
		PoiSearch.OnPoiSearchListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The order matters: findViews must assign the view fields before setListeners and
		// initData use them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.andpay_address_search_layout);
		findViews();
		setListeners();
		initData();
	}

	/**
	 * 初始化页面数据；取传递过来的有效地址数据
	 */
	private void initData() {
		// The callback must be set before setSearchText, and before any typing. Setting the text
		// fires the search bar's text watcher, which calls dosearch through this callback.
		andpayAddressSearchBar.setDoSearchCallback(this);
		if (getIntent() != null && getIntent().getExtras() != null) {
			address = getIntent().getExtras().getString("incomeAddress");
			cityName = getIntent().getExtras().getString("cityName");

			// A missing or blank incoming address shows the no-data panel and starts no search.
			// With no extras at all, both panels keep their layout defaults.
			if (address == null || address.trim().equals("")) {
				address_listview_layout.setVisibility(View.GONE);
				address_no_data_layout.setVisibility(View.VISIBLE);
			} else {
				andpayAddressSearchBar.setSearchText(address);
			}
		}
	}

	/**
	 * 初始化页面组件
	 */
	private void findViews() {
		andpayAddressSearchBar = (AndpayAddressSearchBar) findViewById(R.id.searchbar);
		listView = (ListView) findViewById(R.id.listview);
		address_listview_layout = (RelativeLayout) findViewById(R.id.address_listview_layout);
		address_no_data_layout = (RelativeLayout) findViewById(R.id.address_no_data_layout);
	}

	/**
	 * 设置组件监听事件
	 */
	private void setListeners() {
		andpayAddressSearchBar
				.setSearchbarLeftImgListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						AndpayAddressSearchActivity.this.finish();
						AopProcessCenter.proceed(this, "onClick", new Object[] { view });
					}
				});
		andpayAddressSearchBar
				.setSearchbarRightListener(new View.OnClickListener() {

					@Override
					public void onClick(View view) {
						// Returns only the trimmed typed text as the snippet. Title, city and
						// coordinates stay unset, so the caller gets a free-text address.
						AndpayAddress oldAddr = new AndpayAddress();
						oldAddr.setSnippet(andpayAddressSearchBar.getSearchText().trim());
						Intent intent = new Intent();
						intent.putExtra("outcomeAddress", oldAddr);
						setResult(Activity.RESULT_OK, intent);
						AndpayAddressSearchActivity.this.finish();
						AopProcessCenter.proceed(this, "onClick", new Object[] { view });
					}
				});
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// If no adapter exists yet, the result intent carries a null "outcomeAddress".
				AndpayAddress address = null;
				if (adapter != null) {
					address = (AndpayAddress) adapter.getItem(position);
				}
				Intent intent = new Intent();
				intent.putExtra("outcomeAddress", address);
				setResult(Activity.RESULT_OK, intent);
				AndpayAddressSearchActivity.this.finish();
				AopProcessCenter.proceed(this, "onItemClick", new Object[] {
						parent, view, new Integer(position), new Long(id) });
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the adapter reference on destroy. A later onPoiSearched would build a fresh
		// adapter.
		if (adapter != null) {
			adapter = null;
		}
	}

	/**
	 * 搜索条件变更回调方法；搜索地址
	 */
	@Override
	public void dosearch(String keyword) {
		// keyword must be non-null. A whitespace-only keyword such as "  " trims to "" and shows
		// the no-data panel without a query.
		String newText = keyword.toString().trim();
		if (newText == null || newText.equals("")) {
			address_listview_layout.setVisibility(View.GONE);
			address_no_data_layout.setVisibility(View.VISIBLE);
		} else {
			doSearchQuery(newText);
		}
	}
	
	/**
	 * 搜索的关键字query
	 */
	private String keyword;
	/**
	 * 外部传递过来的地址信息
	 */
	private String address;
	/**
	 * 城市名称，用于限定搜索范围
	 */
	private String cityName;
	/**
	 * 地址查询对象
	 */
	private PoiSearch.Query query;
	/**
	 * 地址搜索
	 */
	private PoiSearch poiSearch;
	private PoiResult poiResult;
	/**
	 * 显示等待数据的进度对话框
	 */
	private CommonDialog progDialog = null;
	/**
	 * 地址搜索结果显示
	 */
	private RelativeLayout address_listview_layout;
	/**
	 * 提示数据没有结果
	 */
	private RelativeLayout address_no_data_layout;
	/**
	 * 搜索条
	 */
	private AndpayAddressSearchBar andpayAddressSearchBar;
	private ListView listView;
	/**
	 * 地址搜索结果适配器
	 */
	private AddressAdapter adapter;

	/**
	 * 进行搜索
	 * @param newText 地址关键字
	 */
	protected void doSearchQuery(String newText) {// 改变搜索相关配置
		// Each call replaces query and poiSearch, so onPoiSearched accepts only the latest query.
		// The category is empty, and cityName may be null when the intent had no "cityName" extra.
		query = new PoiSearch.Query(newText, "", cityName);
		// Only the first page of at most 20 items is requested. No later page is fetched, so the
		// list holds at most 20 places.
		query.setPageSize(20);// 设置每页最多返回多少条poiitem
		query.setPageNum(0);// 设置查第一页
		poiSearch = new PoiSearch(AndpayAddressSearchActivity.this, query);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.searchPOIAsyn();
	}

	/**
	 * 地址搜索结果回调
	 */
	@Override
	public void onPoiSearched(PoiResult result, int resultCode) {
		// Every outcome except a matching, non-empty success ends with the list hidden and the
		// no-data panel shown.
		if (resultCode == 0) {// 返回成功
			if (result != null && result.getQuery() != null) {
				// Drops stale responses. For example, typing "ab" then "abc" sends two queries. If
				// the "ab" response arrives after the "abc" query was built, it no longer equals
				// query and is ignored, so the screen stays as it was.
				if (result.getQuery().equals(query)) {
					poiResult = result;
					List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始

					// Converted before the size check. The list is null when poiItems is null, but
					// it is used only in the non-empty branch.
					List<AndpayAddress> list = getAddressList(poiItems);

					if (poiItems != null && poiItems.size() > 0) {
						address_listview_layout.setVisibility(View.VISIBLE);
						address_no_data_layout.setVisibility(View.GONE);
						// The adapter is created on the first non-empty result and reused after
						// that, so later searches replace its rows in place.
						if (adapter == null) {
							adapter = new AddressAdapter(this, list);
							listView.setAdapter(adapter);
						} else {
							adapter.updateListView(list);
						}
						adapter.notifyDataSetChanged();
					} else {
						address_listview_layout.setVisibility(View.GONE);
						address_no_data_layout.setVisibility(View.VISIBLE);
					}
				}
			} else {
				address_listview_layout.setVisibility(View.GONE);
				address_no_data_layout.setVisibility(View.VISIBLE);
			}
		} else if (resultCode == 27) {
			address_listview_layout.setVisibility(View.GONE);
			address_no_data_layout.setVisibility(View.VISIBLE);
		} else if (resultCode == 32) {
			address_listview_layout.setVisibility(View.GONE);
			address_no_data_layout.setVisibility(View.VISIBLE);
		} else {
			address_listview_layout.setVisibility(View.GONE);
			address_no_data_layout.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 对搜索的地址信息数据转换为自定义地址对象
	 * @param poiItems 待转换的地址数据
	 * @return 实际展示数据列表
	 */
	private List<AndpayAddress> getAddressList(List<PoiItem> poiItems) {
		// A null input gives null and an empty input gives an empty list. Otherwise each PoiItem
		// maps to one AndpayAddress in the same order.
		if (poiItems == null)
			return null;
		List<AndpayAddress> list = new ArrayList<AndpayAddress>();
		for (int i = 0; i < poiItems.size(); i++) {
			AndpayAddress andpayAddress = new AndpayAddress();
			PoiItem poiItem = poiItems.get(i);
			andpayAddress.setTitle(poiItem.getTitle());
			andpayAddress.setProvince(poiItem.getProvinceName());
			andpayAddress.setCity(poiItem.getCityName());
			andpayAddress.setAdName(poiItem.getAdName());
			andpayAddress.setSnippet(poiItem.getSnippet());
			// Assumes every PoiItem has a LatLonPoint, because it is dereferenced without a check.
			andpayAddress
					.setPlaceAddressLatitude(poiItem.getLatLonPoint()
							.getLatitude());
			andpayAddress.setPlaceAddressLongitude(poiItem.getLatLonPoint()
					.getLongitude());
			list.add(andpayAddress);
		}
		return list;
	}

	@Override
	public void onPoiItemDetailSearched(PoiItemDetail poiItemDetail, int resultCode) {

	}

	/**
	 * 显示进度条对话框
	 */
	private void showProgressDialog() {
		// The dialog is created once and reused on later calls. dissmissProgressDialog does
		// nothing if it was never created.
		if (progDialog == null) {
			progDialog = new CommonDialog(this, "正在搜索中...");
		}
		progDialog.show();
	}

	/**
	 * 隐藏进度条对话框
	 */
	private void dissmissProgressDialog() {
		if (progDialog != null) {
			progDialog.cancel();
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		AopProcessCenter.proceed(this, "onStart", new Object[] {});
	}

	@Override
	public void onStop() {
		super.onStop();
		AopProcessCenter.proceed(this, "onStop", new Object[] {});
	}
}

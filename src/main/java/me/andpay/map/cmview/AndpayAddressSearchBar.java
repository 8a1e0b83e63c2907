/*
 * Compound search bar that inflates its own layout and turns typing, the Enter key and the clear
 * icon into calls to a SearchBarDoSearchCallback. afterTextChanged forwards each text change to
 * startSearch while real-time search is on, which is the default. The Enter key and the clear icon
 * call startSearch whatever that flag is. The host must call setDoSearchCallback before any text
 * is set, because startSearch uses the callback without a check. The right-hand TextView has one
 * click listener: the last one set through setCancelListener, setSearchbarRightListener or an
 * emptied text field wins.
 */
package me.andpay.map.cmview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.map.R;

/**
 * 搜索地址样式搜索条，注册事件回调事件有注册文本输入框事件和搜索按钮两个事件
 * 
 */
public class AndpayAddressSearchBar extends LinearLayout {
	/**
	 * 左侧操作图标
	 */
	private ImageView searchbar_leftOperation_img;
	/**
	 * 搜索前引导入口
	 */
	private View presearch_line;
	/**
	 * 搜索图标和输入图标整体布局
	 */
	private RelativeLayout search_layout;
	/**
	 * 搜索状态下样式组件
	 */
	private View search_line;
	/**
	 * 具体输入框
	 */
	private EditText searchbarEt;
	/**
	 * 清除搜索文字图标
	 */
	private ImageView clearImg;
	/**
	 * 搜索按钮
	 */
	private TextView dosearchTv;
	/**
	 * 软键盘管理
	 */
	private InputMethodManager inputManager;
	/**
	 * 取消按钮监听事件
	 */
	private OnClickListener cancelListener;
	/**
	 * 是否实时搜索
	 */
	private boolean isRealTimeSearch=true;
	/**
	 * 搜素回调方法
	 */
	private SearchBarDoSearchCallback doSearchCallback;

	/**
	 * 构造方法
	 * @param context 应用Context
	 */
	public AndpayAddressSearchBar(Context context) {
		super(context);
		initData(context);
	}

	/**
	 * 构造方法
	 * @param context 应用Context
	 * @param attrs 定义属性对象
	 */
	public AndpayAddressSearchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initData(context);
	}

	/**
	 * 数据初始化
	 * @param context 应用Context
	 */
	private void initData(Context context) {
		// Attaches the inflated layout to this LinearLayout, so the findViewById lookups below
		// find its children.
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(
				R.layout.andpay_address_searchbar, this, true);
		searchbar_leftOperation_img = (ImageView) view
				.findViewById(R.id.searchbar_leftOperation_tv_img);

		presearch_line = view.findViewById(R.id.searchbar_presearch_line);
		search_layout = (RelativeLayout) view
				.findViewById(R.id.searchbar_search_layout);
		search_line = view.findViewById(R.id.searchbar_search_line);
		searchbarEt = (EditText) view.findViewById(R.id.searchbar_et);
		clearImg = (ImageView) view.findViewById(R.id.searchbar_cleaar_img);
		dosearchTv = (TextView) view.findViewById(R.id.searchbar_dosearsh_tv);
		inputManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		clearImg.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				searchbarEt.setText("");
				// setText("") already runs the watcher, which sends "" when real-time search is
				// on. This explicit call makes sure the callback also gets the cleared keyword
				// when real-time search is off.
				startSearch("");
				AopProcessCenter.proceed(this, "onClick", new Object[] { view });
			}
		});
		searchbarEt.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				String text = s.toString();

				if (text != null && !text.trim().equals("")) {

					// Moves the cursor to the end. For example, after setSearchText("abc") the
					// cursor sits at 3. Changing the selection does not edit the text, so the
					// watcher does not run again.
					searchbarEt.setSelection(text.length());

				}

				if (text != null && !text.trim().equals("")) {
					clearImg.setVisibility(View.VISIBLE);
					if (isRealTimeSearch) {
						startSearch(text);
					}
				} else {
					clearImg.setVisibility(View.GONE);
					// Emptying the field rebinds the right button to cancelListener, which
					// replaces any listener set by setSearchbarRightListener. Typing text again
					// does not restore that listener.
					if (cancelListener != null) {
						dosearchTv.setOnClickListener(cancelListener);
					}
					if (isRealTimeSearch) {
						startSearch(text);
					}
				}
			}

		});

		searchbarEt.setOnKeyListener(new View.OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// There is no check on the key action, so both the down and the up Enter event
				// call startSearch. Returning false lets the EditText still handle the key.
				if (keyCode == KeyEvent.KEYCODE_ENTER) {
					startSearch(searchbarEt.getText().toString());
				}
				return false;
			}
		});
	}

	/**
	 * 设置左侧操作事件
	 * @param listener 左侧操作事件
	 */
	public void setSearchbarLeftImgListener(OnClickListener listener) {
		searchbar_leftOperation_img.setOnClickListener(listener);
	}

	/**
	 * 显示软键盘
	 */
	public void showSoftkb() {
		try {
			// Any failure from the input method service is swallowed, so the keyboard may stay
			// hidden without an error.
			inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideSoftkb() {
		try {
			InputMethodManager imm = inputManager;
			imm.hideSoftInputFromWindow(searchbarEt.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}

	/**
	 * 开始搜索
	 * @param keyword 关键字
	 */
	public void startSearch(String keyword) {
		// Throws a NullPointerException if setDoSearchCallback has not been called, and every text
		// change reaches this line while real-time search is on.
		doSearchCallback.dosearch(keyword);
	}

	/**
	 * 设置搜索前样式
	 */
	public void setPreSearchState() {

		// Clearing the text runs the watcher, which can send an empty keyword to the callback
		// before the keyboard is hidden.
		search_layout.setVisibility(View.GONE);
		presearch_line.setVisibility(View.VISIBLE);
		search_line.setVisibility(View.GONE);
		searchbarEt.setText("");
		hideSoftkb();
	}

	/**
	 * 设置搜索状态样式
	 */
	public void setSearchState() {

		search_layout.setVisibility(View.VISIBLE);
		presearch_line.setVisibility(View.GONE);
		search_line.setVisibility(View.VISIBLE);
		searchbarEt.requestFocus();
		showSoftkb();
	}

	/**
	 * 设置搜索前引导文字
	 * @param txt 引导文字
	 */
	public void setPreSearchText(String txt) {

		searchbarEt.setHint(txt);
	}

	/**
	 * 设置取消事件
	 * @param cancelListener 取消事件
	 */
	public void setCancelListener(View.OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
		// Takes effect at once and is stored again for the empty-text rebinding in
		// afterTextChanged.
		dosearchTv.setOnClickListener(cancelListener);
	}

	/**
	 * 设置进行搜索的回调方法
	 * @param cb 自定义回调方法
	 */
	public void setDoSearchCallback(SearchBarDoSearchCallback cb) {

		doSearchCallback = cb;
	}

	/**
	 * 是否实时进行搜索，默认值为true
	 * @param isRealTime 是否实时搜索
	 */
	public void setRealTimeSearch(boolean isRealTime) {
		isRealTimeSearch = isRealTime;
	}
	/**
	 * 获取当前的搜索关键字
	 * @return 搜索关键字
	 */
	public String getSearchText() {

		return searchbarEt.getText().toString();
	}
	/**
	 * 设置搜索关键字
	 * @param txt 搜索关键字
	 */
	public void setSearchText(String txt) {
		// Runs the text watcher, so a non-blank value starts a search and moves the cursor to the
		// end.
		searchbarEt.setText(txt);
	}
	/**
	 * 设置搜索按钮监听事件
	 * @param onClickListener 搜索按钮监听事件
	 */
	public void setSearchbarRightListener(OnClickListener onClickListener) {
		dosearchTv.setOnClickListener(onClickListener);
	}
}

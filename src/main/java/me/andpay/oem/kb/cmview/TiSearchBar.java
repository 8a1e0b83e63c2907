/*
 * Search bar with two states: a tappable pre-search row, and an edit row with a clear icon and an
 * action text. Tapping the pre-search row switches to the edit row and raises the keyboard;
 * setPreSearchState switches back and empties the text. A text watcher turns the action text into
 * a search button while text is present and into a cancel button when it is empty. Searches go
 * through startSearch to the SearchBarDoSearchCallback, triggered from the action text, from the
 * Enter key or, in real-time mode, from every edit.
 */
package me.andpay.oem.kb.cmview;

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
import me.andpay.map.cmview.SearchBarDoSearchCallback;
import me.andpay.oem.kb.R;
import me.andpay.ti.util.StringUtil;

public class TiSearchBar extends LinearLayout {

	private LinearLayout presearch_layout;

	private View presearch_line;

	private RelativeLayout search_layout;

	private View search_line;
	
	private TextView presearchbarTv;
	
	private EditText searchbarEt;
	
	private ImageView clearImg;
	
	private TextView dosearchTv;
	
	private View do_search_line;
	
	private OnClickListener cancelListener;
	
	private InputMethodManager inputManager;
	
	private SearchBarDoSearchCallback doSearchCallback;
	
	/**
	 * When false, the action text is hidden whenever the field is empty.
	 */
	private boolean isShowCancelText = true;
	
	/**
	 * When true, each text change is passed to startSearch, including a change to an empty string.
	 */
	private boolean isRealTimeSearch = false;
	
	public TiSearchBar(Context context) {
		super(context);
		initData(context);
	}
	
	public TiSearchBar(Context context, AttributeSet attrs) {
		super(context,attrs);
		initData(context);
	}
	
	private void initData(final Context context)
	{
		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.ti_searchbar, this,true);
		presearch_layout = (LinearLayout) view.findViewById(R.id.searchbar_presearch_layout);
		presearch_line = view.findViewById(R.id.searchbar_presearch_line);
		search_layout   = (RelativeLayout) view.findViewById(R.id.searchbar_search_layout);
		search_line = view.findViewById(R.id.searchbar_search_line);
		presearchbarTv = (TextView) view.findViewById(R.id.preserachbar_tv);
		searchbarEt = (EditText) view.findViewById(R.id.searchbar_et);
		clearImg = (ImageView) view.findViewById(R.id.searchbar_clear_img);
		dosearchTv = (TextView) view.findViewById(R.id.searchbar_dosearsh_tv);
		do_search_line = view.findViewById(R.id.searchbar_vertical_line);
		inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		presearch_layout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				TiSearchBar.this.setSearchState();
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		clearImg.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				searchbarEt.setText("");
				AopProcessCenter.proceed(this, "onClick", new Object[]{v});
			}
		});
		searchbarEt.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			public void afterTextChanged(Editable s) {
				final String keyword  = s.toString();
				
				// Empty text hides the clear icon; with real-time search on, the empty keyword is
				// still sent.
				if(StringUtil.isEmpty(keyword))
				{
					clearImg.setVisibility(View.GONE);
					if(isRealTimeSearch)
						startSearch(keyword);
					
					if(isShowCancelText)
					{
						dosearchTv.setVisibility(View.VISIBLE);
						do_search_line.setVisibility(View.VISIBLE);
						dosearchTv.setText("取消");
						
						// Without a cancelListener, the action text keeps whatever click handler
						// it had, which may be the search handler from the last non-empty text.
						if(cancelListener!=null)
							dosearchTv.setOnClickListener(cancelListener);
					}
					else
					{
						dosearchTv.setVisibility(View.GONE);
						do_search_line.setVisibility(View.GONE);
					}
				}
				else
				{
					clearImg.setVisibility(View.VISIBLE);
					dosearchTv.setVisibility(View.VISIBLE);
					do_search_line.setVisibility(View.VISIBLE);
					dosearchTv.setText("搜索");
					
					// A new handler is set on each change and captures that change's keyword, so a
					// click searches the latest text.
					dosearchTv.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							startSearch(keyword);
							hideSoftkb();
							AopProcessCenter.proceed(this, "onClick", new Object[]{v});
						}
					});
					if(isRealTimeSearch)
						startSearch(keyword);
				}
			}
		});
		searchbarEt.setOnKeyListener(new OnKeyListener() {
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Searches only on key-down so one Enter press does not search twice; returning
				// false lets the EditText still handle the key.
				if(keyCode==KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
				{
					startSearch(searchbarEt.getText().toString());
					hideSoftkb();
				}
				return false;
			}
		});
		
	}
	
	public void showSoftkb() {
		try {
			// toggleSoftInput switches the keyboard state, so calling this while the keyboard is
			// up can hide it; exceptions are ignored.
			inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
		}
		
	}
	
	public void hideSoftkb() {
		try {
			inputManager.hideSoftInputFromWindow(
					searchbarEt.getWindowToken(), 0);
		} catch (Exception e) {
		}
	}
	
	public void startSearch(String keyword) {
		if(doSearchCallback!=null)
			doSearchCallback.dosearch(keyword);
	}
	
	public void setPreSearchState() {
		presearch_layout.setVisibility(View.VISIBLE);
		search_layout.setVisibility(View.GONE);
		presearch_line.setVisibility(View.VISIBLE);
		search_line.setVisibility(View.GONE);
		// Clearing the text runs the text watcher, so in real-time mode this also calls
		// startSearch with an empty keyword.
		searchbarEt.setText("");
		
		hideSoftkb();
	}

	public void setSearchState() {
		presearch_layout.setVisibility(View.GONE);
		search_layout.setVisibility(View.VISIBLE);
		presearch_line.setVisibility(View.GONE);
		search_line.setVisibility(View.VISIBLE);
		searchbarEt.requestFocus();
		
		// Only visibility is set here; the action text's label and handler stay as last set by the
		// watcher or by setCancelListener.
		if(isShowCancelText)
		{
			dosearchTv.setVisibility(View.VISIBLE);
			do_search_line.setVisibility(View.VISIBLE);
		}
		else
		{	
			dosearchTv.setVisibility(View.GONE);
			do_search_line.setVisibility(View.GONE);
		}
		
		showSoftkb();
	}
	
	/**
	 * The same text serves as the pre-search label and as the edit field's hint.
	 */
	public void setPreSearchText(String text) {
		presearchbarTv.setText(text);
		searchbarEt.setHint(text);
	}
	
	public void setCancelListener(OnClickListener cancelListener) {
		this.cancelListener = cancelListener;
		// Applied at once, so the action text cancels even before the first text change.
		this.dosearchTv.setOnClickListener(cancelListener);
	}
	
	public void setDoSearchCallback(SearchBarDoSearchCallback doSearchCallback) {
		this.doSearchCallback = doSearchCallback;
	}

	public void setRealTimeSearch(boolean isRealTimeSearch) {
		this.isRealTimeSearch = isRealTimeSearch;
	}

	public void setShowCancelText(boolean showCancelText) {
		this.isShowCancelText = showCancelText;
	}
	
	public String getSearchText()
	{
		return searchbarEt.getText().toString();
	}
	
}

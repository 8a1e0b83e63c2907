package com.prisalia.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.prisalia.R;

/**
 * A list screen whose one request brings the whole list: paging is off. Subclasses add their
 * header in addHeader, before the list gets its adapter. When the list is empty, the empty view
 * is shown below the header.
 */
public abstract class BaseListNopageFragment<T> extends BasePageFragment<T> {

    protected ListView mListView;
    private ViewGroup mEmptyContainer;

    @Override
    protected void init() {
        PageEnable(false);
        rootView = View.inflate(mActivity, R.layout.prisalia_list_nopage_fragment, null);
        mListView = (ListView) rootView.findViewById(R.id.prisalia_list_view);
        mEmptyContainer = (ViewGroup) rootView.findViewById(R.id.prisalia_list_empty);
        addHeader(mListView);
        mListView.setAdapter(mAdapter);
    }

    protected void addHeader(ListView listView) {
    }

    /**
     * Puts emptyView in place of the default "no data" text.
     */
    protected void setCustomEmptyView(View emptyView) {
        mEmptyContainer.removeAllViews();
        mEmptyContainer.addView(emptyView);
    }

    @Override
    protected void VisbleNull(boolean isNull) {
        mEmptyContainer.setVisibility(isNull ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPageEnable(boolean isEnable) {
    }

    @Override
    protected void onLoadFinished() {
    }
}

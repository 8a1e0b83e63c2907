/*
 * Base list adapter that picks a row layout from each position's view type and hands content rows
 * to subclasses. getView asks getItemViewType for the position. CONTENT rows use the layout from
 * itemLayoutId and are filled by setViewContent. Title, line and space rows use fixed layouts, and
 * a title row reads its text from a JSONObject item through ListItemType. CommonViewHolder.get
 * receives the recycled convertView, and the row view returned is the holder's getConvertView.
 */
package com.prisalia.base.adpter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prisalia.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class CommonAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * The constructor replaces this initial list with its argument, so the list may be null;
     * getCount and getIndex allow for that, while getItem needs a non-null list and a position
     * below getCount.
     */
    protected List<T> mDataList = new ArrayList<>();

    public CommonAdapter(Context context, List<T> list) {
        this.context = context;
        // The caller's list is kept by reference, so later changes to it are what the adapter
        // reads.
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public T getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow an item that moves.
        return position;
    }

    public int getIndex(T t) {
        // Gives 0 when there is no list and -1 when the item is absent, matching with equals.
        return mDataList == null ? 0 : mDataList.indexOf(t);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T item = getItem(position);
        CommonViewHolder viewHolder;

        // With BaseAdapter's default getItemViewType of 0, every row takes the CONTENT branch
        // unless a subclass overrides it.
        switch (getItemViewType(position)) {
            case ListItemType.CONTENT:
                // 这里注意一下itemLayoutId方法
                // 这个方法中我返回了一个资源Layout的Id，所以条目样式是使用自定义的。
                viewHolder = CommonViewHolder.get(context, convertView, parent, itemLayoutId(item), position);
                setViewContent(viewHolder, item);
                break;
            case ListItemType.TITLE:
                // 设置样式、内容
                viewHolder =CommonViewHolder.get(context, convertView, parent, R.layout.prisalia_item_title, position);
                // A title row whose item is not a JSONObject leaves the title view's text
                // untouched.
                if (item instanceof JSONObject) {
                    JSONObject itemJsonObject = (JSONObject) item;
                    viewHolder.setText(R.id.title, ListItemType.getTitle(itemJsonObject));
                }
                break;
            case ListItemType.LINE:
                // 如果你不需要修改它的样式、内容。那么只需要使用默认的即可
                viewHolder = CommonViewHolder.get(context, convertView, parent, R.layout.prisalia_item_line, position);
                break;
            case ListItemType.LINE_LEFT:
                // 如果你不需要修改它的样式、内容。那么只需要使用默认的即可
                viewHolder = CommonViewHolder.get(context, convertView, parent, R.layout.prisalia_item_line_left, position);
                break;
            case ListItemType.LINE_RIGHT:
                // 如果你不需要修改它的样式、内容。那么只需要使用默认的即可
                viewHolder = CommonViewHolder.get(context, convertView, parent, R.layout.prisalia_item_line_right, position);
                break;
            case ListItemType.SPACE:
                // 如果你不需要修改它的样式、内容。那么只需要使用默认的即可
                viewHolder = CommonViewHolder.get(context, convertView, parent, R.layout.prisalia_item_space, position);
                break;
            default:
                // 未知类型按空白条目处理
                viewHolder = CommonViewHolder.get(context, convertView, parent, R.layout.prisalia_item_space, position);
                break;
        }

        return viewHolder.getConvertView();
    }

    /**
     * Called for each content row, so a subclass may return a different layout per item; the id
     * goes to CommonViewHolder.get with the recycled view.
     */
    @LayoutRes
    public abstract int itemLayoutId(T item);

    /**
     * Fills a content row after its holder is fetched; title, line and space rows never reach it.
     */
    public abstract void setViewContent(CommonViewHolder viewHolder, T content);
}

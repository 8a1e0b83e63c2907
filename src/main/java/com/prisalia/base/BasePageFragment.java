package com.prisalia.base;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prisalia.base.adpter.CommonAdapter;
import com.prisalia.base.adpter.CommonViewHolder;
import com.prisalia.base.adpter.ListItemType;
import com.prisalia.http.BaseHttpTask;
import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.http.HttpTask;
import com.prisalia.http.Interface.BaseHttpInterfaceTask;
import com.prisalia.http.Interface.HttpRequestBeanIm;
import com.prisalia.http.Interface.HttpResponseBeanIm;
import com.prisalia.http.Interface.HttpTaskIm;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.PrisaliaRunningInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Base for a paged list screen; each successful response is merged into mResultLists, which backs
 * mAdapter.
 */
public abstract class BasePageFragment<T> extends BaseDoFragment {

    protected HttpTask mHttpTask;

    protected boolean mEnablePage = true;
    protected boolean mIsLoadAll;
    protected MyAdapter mAdapter;
    boolean mAutoLoad = true;
    protected int mPageNum = 1;
    protected int mPageSize = 20;
    protected List<T> mResultLists = new ArrayList<>();
    protected PageSearchTask mPageSearchTask = new PageSearchTask();

    protected abstract void init();

    @LayoutRes
    protected abstract int itemViewId(T item);
    protected abstract void setViewContent(CommonViewHolder viewHolder, T obj);
    protected abstract List<T> fetchDatas(JSONObject jsonObject);
    protected abstract String requestInterfaceName();
    protected abstract void onPageEnable(boolean isEnable);
    protected abstract void onLoadFinished();

    /**
     * Wraps the list as [2, a, 3, b, 3, c, 2]. For example, [a, b] becomes [2, a, 3, b, 2]. The
     * trailing 3 is removed before the closing 2 is added. A null or empty input is returned
     * unchanged, as the same reference.
     */
    public static List<JSONObject> getJSONObjectsAutoAddLineObject(List<JSONObject> jsonObjects) {
        List<JSONObject> jsonObjectsList = jsonObjects;
        if (jsonObjects!=null && jsonObjects.size() > 0) {
            jsonObjectsList = new ArrayList<>();
            jsonObjectsList.add(ListItemType.createItem(2));
            for (JSONObject item : jsonObjects) {
                jsonObjectsList.add(item);
                jsonObjectsList.add(ListItemType.createItem(3));
            }
            jsonObjectsList.remove(jsonObjectsList.size()-1);
            jsonObjectsList.add(ListItemType.createItem(2));
        }
        return jsonObjectsList;
    }

    protected void PageEnable(boolean isEnable) {
        mEnablePage = isEnable;
        onPageEnable(isEnable);
    }

    protected void VisbleNull(boolean isNull) {

    }

    protected int getViewTypeCount() {
        return ListItemType.getItemViewTypeCount();
    }

    /**
     * Defaults every item to type 0. The value decides both the adapter's view type and the
     * separator handling in mergeItemList.
     */
    protected int getItemViewType(T item) {
        return 0;
    }

    /**
     * Returning null is allowed; an empty ContentValues is used instead.
     */
    protected ContentValues extentConditions(){
        return null;
    }

    private void firstLoad() {
        loadNextPage(0);
    }

    public int getItemCount() {
        return mResultLists.size();
    }

    public int getPageNum() {
        return mPageNum;
    }

    /**
     * The adapter is created before the subclass's init() so it can be attached there. init() also
     * runs before mAutoLoad is read, so calling AutoLoad(false) inside it skips the first request.
     */
    @Override
    public final void init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAdapter = new MyAdapter(mActivity, mResultLists);
        init();
        rootView.setVisibility(View.INVISIBLE);
        if (mAutoLoad) {
            firstLoad();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    protected void endInit() {

    }

    protected void AutoLoad(boolean isLoad) {
        mAutoLoad = isLoad;
    }

    protected void initBottom(LinearLayout mBottomView) {
    }

    protected void initTop(LinearLayout mTopView) {

    }

    protected boolean isLoadAll() {
        return mIsLoadAll;
    }

    protected void carEmpty() {

    }

    protected void fail(String responseCode) {

    }

    /**
     * cur is the number of the page last loaded, so cur 0 loads page 1. The request sends "page"
     * as mPageNum - 1, which starts at 0.
     */
    protected void loadNextPage(int cur) {
        // With no network, mPageNum and mIsLoadAll stay unchanged and the Wi-Fi settings screen is
        // opened.
        if (!PrisaliaRunningInfo.networkIsAvailable()) {
            NotesUtil.alert(mActivity, "网络不可用，请检测网络");
            Intent mIntent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            startActivity(mIntent);
            return;
        }
        mPageNum = cur + 1;
        // Reloading the first page clears the load-all flag, so paging can start again.
        if (mPageNum == 1) {
            mIsLoadAll = false;
        }
        if (mIsLoadAll) {
            onLoadFinished();
        } else {
            // mHttpTask is assigned inside the call so the dialog's cancel listener can reach the
            // running task.
            BaseHttpInterfaceTask.excuteJsonTask(mHttpTask=new HttpTaskIm() {
                @Override
                public void taskResult(String result) {
                    BasePageFragment.this.taskResult(result);
                }
            }, mPageSearchTask );
        }
    }

    private class PageSearchTask extends BaseHttpTask {
        @Override
        public HttpRequestBean request() {
            showCancelableLoadingDialog(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mHttpTask.cancel(true);
                }
            });
            HttpRequestBean mBean = getRequestBean();
            ContentValues nContentValues = extentConditions();
            if (nContentValues == null) {
                nContentValues = new ContentValues();
            }
            // Values already supplied by extentConditions() take precedence over the paging
            // values.
            if(mEnablePage) {
                if (!nContentValues.containsKey("page")) {
                    nContentValues.put("page", mPageNum - 1);
                }
                if (!nContentValues.containsKey("size")) {
                    nContentValues.put("size", mPageSize);
                }
            }
            mBean.addAllParams(nContentValues);
            return mBean;
        }

        @Override
        public void cancel() {
            hideLoadingDialog_mt();
        }

        @Override
        public HttpResponseBean getHttpResponseBean() {
            return getResponseBean();
        }

        // Joins a new page onto the list, fixing up the separator items (types 2 and 3) at the seam.
        private void mergeItemList(List<T> list1, List<T> list2) {
            if (list1 == null || list2 == null) return;
            if (list1.size() > 0) {
                if (list2.size() > 0) {
                    int sizeList1 = list1.size();
                    T list1LastItem = list1.get(sizeList1 - 1);
                    if (!(list1LastItem instanceof JSONObject)) {
                        list1.addAll(list2);
                        return;
                    }
                    // The boundary types are read before any removal, so they describe the lists
                    // as received.
                    int list1LastItemType = getItemViewType(list1LastItem);

                    int sizeList2 = list2.size();
                    T list2FirstItem = list2.get(0);
                    int list2FirstItemType = getItemViewType(list2FirstItem);

                    // With two or more items in list1, the second-to-last type decides whether a 3
                    // or a 2 goes at the seam.
                    if (sizeList1 > 1) {
                        T list1SecLastItem = list1.get(sizeList1 - 2);
                        int list1SecLastItemType = getItemViewType(list1SecLastItem);
                        if (list1LastItemType == 1 || list1LastItemType == 5) {
                            if (list2FirstItemType == 1 || list2FirstItemType == 5) {
                                list1.add((T) ListItemType.createItem(2));
                                list1.addAll(list2);
                            } else if (list2FirstItemType == 3 || list2FirstItemType == 4 || list2FirstItemType == 2) {
                                // A lone separator in list2 is not appended; only a type-2 item is
                                // added to list1.
                                if (sizeList2 > 1) {
                                    int list2SecItemType = getItemViewType(list2.get(1));
                                    if (list2SecItemType == 1 || list2SecItemType == 5) {
                                        list2.remove(0);
                                        list1.add((T) ListItemType.createItem(2));
                                        list1.addAll(list2);
                                    } else {
                                        list2.remove(0);
                                        list1.add((T) ListItemType.createItem(3));
                                        list1.addAll(list2);
                                    }
                                } else {
                                    list1.add((T) ListItemType.createItem(2));
                                }
                            } else {
                                list1.add((T) ListItemType.createItem(3));
                                list1.addAll(list2);
                            }
                        } else if (list1LastItemType == 3 || list1LastItemType == 4 || list1LastItemType == 2) {
                            if (list2FirstItemType == 1 || list2FirstItemType == 5) {
                                list1.remove(list1LastItem);
                                list1.add((T) ListItemType.createItem(2));
                                list1.addAll(list2);
                            } else if (list2FirstItemType == 0) {
                                list1.remove(list1LastItem);
                                list1.add((T) ListItemType.createItem(list1SecLastItemType == 0 ? 3 : 2));
                                list1.addAll(list2);
                            } else if (sizeList2 > 1) {
                                int list2SecItemType = getItemViewType(list2.get(1));
                                if (list2SecItemType == 1 || list2SecItemType == 5) {
                                    list1.remove(list1LastItem);
                                    list2.remove(0);
                                    list1.add((T) ListItemType.createItem(2));
                                    list1.addAll(list2);
                                } else if (list2SecItemType == 0) {
                                    list1.remove(list1LastItem);
                                    list2.remove(0);
                                    list1.add((T) ListItemType.createItem(list1SecLastItemType == 0 ? 3 : 2));
                                    list1.addAll(list2);
                                } else {
                                    list1.remove(list1LastItem);
                                    list1.add((T) ListItemType.createItem(2));
                                    list2.remove(0);
                                    list2.remove(0);
                                    list1.addAll(list2);
                                }
                            } else {
                                list1.remove(list1LastItem);
                                list1.add((T) ListItemType.createItem(2));
                            }
                        } else {
                            if (list2FirstItemType == 1 || list2FirstItemType == 5) {
                                list1.add((T) ListItemType.createItem(2));
                                list1.addAll(list2);
                            } else if (list2FirstItemType == 0) {
                                list1.add((T) ListItemType.createItem(3));
                                list1.addAll(list2);
                            } else if (sizeList2 > 1) {
                                int list2SecItemType = getItemViewType(list2.get(1));
                                if (list2SecItemType == 1 || list2SecItemType == 5) {
                                    list2.remove(0);
                                    list1.add((T) ListItemType.createItem(2));
                                    list1.addAll(list2);
                                } else if (list2SecItemType == 0) {
                                    list2.remove(0);
                                    list1.add((T) ListItemType.createItem(3));
                                    list1.addAll(list2);
                                } else {
                                    list1.add((T) ListItemType.createItem(2));
                                    list2.remove(0);
                                    list2.remove(0);
                                    list1.addAll(list2);
                                }
                            } else {
                                list1.add((T) ListItemType.createItem(2));
                            }
                        }
                    } else if (list1LastItemType == 3 || list1LastItemType == 4 || list1LastItemType == 2) {
                        list1.clear();
                        list1.addAll(list2);
                    } else {
                        if (list2FirstItemType == 1 || list2FirstItemType == 5) {
                            list1.add((T) ListItemType.createItem(2));
                            list1.addAll(list2);
                        } else if (list2FirstItemType == 3 || list2FirstItemType == 4 || list2FirstItemType == 2) {
                            if (sizeList2 > 1) {
                                int list2SecItemType = getItemViewType(list2.get(1));
                                if (list2SecItemType == 1 || list2SecItemType == 5) {
                                    list2.remove(0);
                                    list1.add((T) ListItemType.createItem(2));
                                    list1.addAll(list2);
                                } else {
                                    list2.remove(0);
                                    list1.add((T) ListItemType.createItem(3));
                                    list1.addAll(list2);
                                }
                            } else {
                                list1.add((T) ListItemType.createItem(2));
                            }
                        } else {
                            list1.add((T) ListItemType.createItem(3));
                            list1.addAll(list2);
                        }
                    }
                }
            } else {
                list1.addAll(list2);
            }
        }

        @Override
        public void response(HttpResponseBean bean) {

            // The root view is hidden in init and shown on the first response, whether it succeeds
            // or fails.
            if (!rootView.isShown()) {
                rootView.setVisibility(View.VISIBLE);
            }
            // The first page clears the old results even if the request then fails, which leaves
            // the list empty.
            if (mPageNum == 1) {
                mResultLists.clear();
            }
            hideLoadingDialog_mt();
            JSONObject nJsonObject = bean.getResponseData();
            if (bean.isSuccess()) {
                List<T> data = fetchDatas(nJsonObject);
                if (data != null && data.size() > 0) {
                    mergeItemList(mResultLists, data);
                }
                // Loading stops when paging is off, when a page comes back empty, or when
                // totalCount() is below mPageSize.
                if (!mEnablePage) {
                    mIsLoadAll = true;
                } else if (data == null || data.size() <= 0) {
                    mIsLoadAll = true;
                } else if (bean.totalCount() < mPageSize) {
                    mIsLoadAll = true;
                }
            } else {
                NotesUtil.alertL(mActivity, bean.getResponseMessage());
                fail(bean.getResponseCode());
            }
            // Passes true when nothing is loaded, so subclasses can show an empty state.
            VisbleNull(mResultLists.size() <= 0);
            onLoadFinished();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected HttpRequestBean getRequestBean() {
        return new HttpRequestBeanIm(requestInterfaceName());
    }

    protected HttpResponseBean getResponseBean() {
        return new HttpResponseBeanIm();
    }

    /**
     * loadNextPage recomputes mPageNum from its argument, so a value set here only lasts until the
     * next load.
     */
    public void setPageNum(int num) {
        mPageNum = num;
    }

    /**
     * The page size is sent as "size" and is also the threshold in the load-all check.
     */
    public void setPagetSize(int size) {
        mPageSize = size;
    }

    protected class MyAdapter extends CommonAdapter<T> {
        public MyAdapter(Context context, List<T> datas) {
            super(context, datas);
        }

        @Override
        public int getCount() {
            return BasePageFragment.this.getItemCount();
        }

        @Override
        public int itemLayoutId(T item) {
            return BasePageFragment.this.itemViewId(item);
        }

        @Override
        public void setViewContent(CommonViewHolder viewHolder, T obj) {
            BasePageFragment.this.setViewContent(viewHolder, obj);
        }

        @Override
        public int getViewTypeCount() {
            return BasePageFragment.this.getViewTypeCount();
        }

        /**
         * Types returned here should stay below getViewTypeCount(), as Android list adapters
         * require.
         */
        @Override
        public int getItemViewType(int position) {
            return BasePageFragment.this.getItemViewType(getItem(position));
        }
    }
}

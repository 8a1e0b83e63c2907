/*
 * Stand-in for PoiSearch of the AMap (Gaode) search SDK, which is not served. AMap's place index
 * can't be had, so a keyword search looks in the stand-in's small place list (PlaceList) within the
 * query's city. The listener is called on the main thread, after the call returns, with code 0
 * (success, also when nothing is found) and the requested page of the places found.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final int CODE_SUCCESS = 0;

    private final Query query;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        List<PoiItem> found = PlaceList.search(query.query, query.city);
        int first = Math.min(query.pageNum * query.pageSize, found.size());
        int end = Math.min(first + query.pageSize, found.size());
        final PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(first, end)));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    /** A keyword search within a city: the page size and the number (from 0) of the page to fetch. */
    public static class Query {

        private final String query;

        private final String city;

        private int pageSize = 20;

        private int pageNum;

        /**
         * @param query the keyword
         * @param ctgr the category of places, "" for any (the stand-in searches any)
         * @param city the city to search in, "" or null for anywhere
         */
        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** Receives the results of the searches, on the main thread. */
    public interface OnPoiSearchListener {

        /**
         * @param result the page found, null when the code is not 0
         * @param resultCode 0 on success, otherwise an AMap error code
         */
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemDetailSearched(PoiItemDetail detail, int resultCode);
    }
}

/*
 * Stand-in for PoiSearch of the AMap (Gaode) search SDK, which is not served. AMap's place index
 * can't be had, so a keyword search is served by the device's android.location.Geocoder: the
 * keyword, prefixed by the query's city unless it holds it already, is looked up (through the
 * geocoder's listener from API 33, before that on a thread of its own) and each address found
 * becomes a place. The listener is called on the main thread with code 0 (success, also when
 * nothing is found) or 27 (AMap's network error: no geocoder on the device, or it could not be
 * reached).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    private static final int CODE_SUCCESS = 0;

    private static final int CODE_NETWORK_ERROR = 27;

    private final Context context;

    private final Query query;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final OnPoiSearchListener target = listener;
        if (!Geocoder.isPresent()) {
            deliver(target, null, CODE_NETWORK_ERROR);
            return;
        }
        String name = query.query;
        if (query.city != null && query.city.length() > 0 && !name.contains(query.city)) {
            name = query.city + name;
        }
        final int first = query.pageNum * query.pageSize;
        final int maxResults = first + query.pageSize;
        final Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, maxResults, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    deliver(target, new PoiResult(query, toPoiItems(addresses, first)), CODE_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(target, null, CODE_NETWORK_ERROR);
                }
            });
            return;
        }
        final String locationName = name;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<Address> addresses = geocoder.getFromLocationName(locationName, maxResults);
                    deliver(target, new PoiResult(query, toPoiItems(addresses, first)), CODE_SUCCESS);
                } catch (IOException e) {
                    deliver(target, null, CODE_NETWORK_ERROR);
                }
            }
        }, "amap-stand-in-poi-search").start();
    }

    private void deliver(final OnPoiSearchListener target, final PoiResult result, final int resultCode) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onPoiSearched(result, resultCode);
                }
            }
        });
    }

    /** The places from the index first on. */
    private static List<PoiItem> toPoiItems(List<Address> addresses, int first) {
        List<PoiItem> pois = new ArrayList<>();
        if (addresses == null) {
            return pois;
        }
        for (int i = first; i < addresses.size(); i++) {
            pois.add(toPoiItem(addresses.get(i)));
        }
        return pois;
    }

    private static PoiItem toPoiItem(Address address) {
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null;
        String title = address.getFeatureName() != null ? address.getFeatureName() : line;
        PoiItem poi = new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title, line);
        poi.setProvinceName(address.getAdminArea());
        poi.setCityName(address.getLocality());
        poi.setAdName(address.getSubLocality());
        return poi;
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

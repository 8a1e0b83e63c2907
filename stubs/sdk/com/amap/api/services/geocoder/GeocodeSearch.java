/*
 * Stand-in for GeocodeSearch of the AMap (Gaode) search SDK, which is not served. AMap's geocoder
 * can't be had, so an address is looked up in the stand-in's small place list (PlaceList) within
 * the query's city: the places whose name or address holds it, or whose address it holds. The
 * listener is called on the main thread, after the call returns, with code 0 (success, also when
 * nothing is found).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    private static final int CODE_SUCCESS = 0;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final OnGeocodeSearchListener target = listener;
        List<GeocodeAddress> addresses = new ArrayList<>();
        for (PoiItem place : PlaceList.search(query.getLocationName(), query.getCity())) {
            addresses.add(new GeocodeAddress(place));
        }
        final GeocodeResult result = new GeocodeResult(addresses);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) {
                    target.onGeocodeSearched(result, CODE_SUCCESS);
                }
            }
        });
    }

    /** Receives the results of the address searches, on the main thread. */
    public interface OnGeocodeSearchListener {

        /**
         * @param result the addresses found
         * @param rCode 0 on success, otherwise an AMap error code
         */
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}

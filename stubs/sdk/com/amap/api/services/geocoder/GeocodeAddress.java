/*
 * Stand-in for GeocodeAddress of the AMap (Gaode) search SDK, which is not served: one address
 * found, with its coordinates, province, city and district.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class GeocodeAddress {

    private final PoiItem place;

    GeocodeAddress(PoiItem place) {
        this.place = place;
    }

    public LatLonPoint getLatLonPoint() {
        return place.getLatLonPoint();
    }

    public String getProvince() {
        return place.getProvinceName();
    }

    public String getCity() {
        return place.getCityName();
    }

    public String getDistrict() {
        return place.getAdName();
    }
}

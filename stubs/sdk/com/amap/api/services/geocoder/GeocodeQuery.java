/*
 * Stand-in for GeocodeQuery of the AMap (Gaode) search SDK, which is not served: an address to
 * find, and the city to find it in ("" or null for anywhere).
 */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private final String locationName;

    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}

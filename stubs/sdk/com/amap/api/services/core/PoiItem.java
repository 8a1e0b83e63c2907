/*
 * Stand-in for PoiItem of the AMap (Gaode) search SDK, which is not served: one place found by a
 * search, with its name (title), street address (snippet), province, city, district (adName) and
 * coordinates. Any part but the coordinates may be null.
 */
package com.amap.api.services.core;

public class PoiItem {

    private final LatLonPoint latLonPoint;

    private final String title;

    private final String snippet;

    private String provinceName;

    private String cityName;

    private String adName;

    public PoiItem(LatLonPoint latLonPoint, String title, String snippet) {
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }
}

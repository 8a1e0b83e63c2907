/*
 * Part of the stand-in for the AMap (Gaode) SDK, which is not served: AMap's map data can't be had,
 * so the stand-in's place search, geocoder and location addresses look in this small list of
 * places instead (a few landmarks in the cities the app's server knows). A place outside the list
 * is not found.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PlaceList {

    private static final double EARTH_RADIUS_METERS = 6371000;

    private static final List<PoiItem> PLACES = Arrays.asList(
            place("东方明珠广播电视塔", "世纪大道1号", "上海市", "上海市", "浦东新区", 31.239703, 121.499718),
            place("上海中心大厦", "银城中路501号", "上海市", "上海市", "浦东新区", 31.233534, 121.505476),
            place("人民广场", "人民大道120号", "上海市", "上海市", "黄浦区", 31.231706, 121.475164),
            place("上海虹桥站", "申贵路1500号", "上海市", "上海市", "闵行区", 31.194540, 121.320489),
            place("天安门广场", "东长安街", "北京市", "北京市", "东城区", 39.903740, 116.397827),
            place("中关村广场", "中关村大街27号", "北京市", "北京市", "海淀区", 39.983424, 116.316026),
            place("广州塔", "阅江西路222号", "广东省", "广州市", "海珠区", 23.106546, 113.324520),
            place("深圳市民中心", "福中三路2012号", "广东省", "深圳市", "福田区", 22.543099, 114.057868),
            place("杭州东站", "天城路1号", "浙江省", "杭州市", "上城区", 30.290851, 120.213010),
            place("天府广场", "人民南路一段86号", "四川省", "成都市", "青羊区", 30.657420, 104.065840));

    /**
     * The places in the city (any city for "" or null; "上海" and "上海市浦东新区" both match
     * 上海市) whose name or address holds the keyword, or whose address the keyword holds.
     */
    public static List<PoiItem> search(String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PLACES) {
            boolean inCity = city == null || city.isEmpty() || city.contains(place.getCityName())
                    || place.getCityName().contains(city);
            if (inCity && (place.getTitle().contains(keyword) || place.getSnippet().contains(keyword)
                    || keyword.contains(place.getSnippet()))) {
                found.add(place);
            }
        }
        return found;
    }

    /**
     * The place nearest to the point, or null when none lies within maxMeters of it.
     */
    public static PoiItem nearest(double latitude, double longitude, double maxMeters) {
        PoiItem nearest = null;
        double nearestMeters = maxMeters;
        for (PoiItem place : PLACES) {
            double meters = distanceMeters(latitude, longitude, place.getLatLonPoint().getLatitude(),
                    place.getLatLonPoint().getLongitude());
            if (meters <= nearestMeters) {
                nearest = place;
                nearestMeters = meters;
            }
        }
        return nearest;
    }

    /** The great-circle distance between two points in degrees. */
    private static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.sqrt(a));
    }

    private static PoiItem place(String title, String address, String province, String city, String district,
            double latitude, double longitude) {
        PoiItem place = new PoiItem(new LatLonPoint(latitude, longitude), title, address);
        place.setProvinceName(province);
        place.setCityName(city);
        place.setAdName(district);
        return place;
    }
}

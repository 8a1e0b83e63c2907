/*
 * Stand-in for the fix of the AMap (Gaode) location SDK, which is not served: an Android Location
 * with the address parts that the stand-in LocationManagerProxy resolved for it (each may be null).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    private String address;

    private String province;

    private String city;

    private String district;

    public AMapLocation(Location location) {
        super(location);
    }

    public String getAddress() {
        return address;
    }

    void setAddress(String address) {
        this.address = address;
    }

    public String getProvince() {
        return province;
    }

    void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    void setDistrict(String district) {
        this.district = district;
    }
}

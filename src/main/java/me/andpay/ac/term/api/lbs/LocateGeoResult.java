/*
 * A serializable holder of one geocoded point, whose coordinates make sense only together with
 * coordType.
 */
package me.andpay.ac.term.api.lbs;

import java.io.Serializable;

/**
 * The coordinates found for an address, in the coordinate system named by coordType.
 */
public class LocateGeoResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Read the coordinates in this system; the same numbers in another system mark a different
     * spot.
     */
    private String coordType;

    /**
     * A boxed Double, so a missing coordinate stays null rather than 0.0, which is a valid
     * position on the equator.
     */
    private Double latitude;

    private Double longitude;

    public String getCoordType() {
        return coordType;
    }

    public void setCoordType(String coordType) {
        this.coordType = coordType;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }
}

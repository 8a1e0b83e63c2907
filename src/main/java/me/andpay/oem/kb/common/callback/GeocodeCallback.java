package me.andpay.oem.kb.common.callback;

import me.andpay.ac.term.api.lbs.LocateGeoResult;

/**
 * This interface is used to deal with something after geocode.
 */
public interface GeocodeCallback {

    /**
     * Success receives the located result. Failure receives a message to show.
     */
    void geocodeSuccess(LocateGeoResult result);

    void geocodeFailed(String messgae);

}

/*
 * Runs one AMap geocode query per call and turns the reply into a TiLocation.
 * getFromLocationNameAsyn stores the typed address, builds a new GeocodeSearch with this object as
 * its listener and sends the query; onGeocodeSearched then calls exactly one callback method.
 * setGeocodeSearchCallback must be called before a reply arrives, because the callback is used
 * without a null check. The address field holds only the latest query.
 */
package me.andpay.map.service;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;

import me.andpay.map.callback.GeocodeSearchCallback;
import me.andpay.map.model.TiLocation;

/**
 * Finds the coordinates of an address within a city through the AMap geocoder. The answer reaches
 * the callback on the main thread: the first address found, none found (with the geocoder's code),
 * or the geocoder's error code.
 */
public class GeoCoderSearchService implements GeocodeSearch.OnGeocodeSearchListener {

	private static final int CODE_SUCCESS = 0;

	private GeocodeSearchCallback geocodeSearchCallback;

	private String address;

	public void setGeocodeSearchCallback(GeocodeSearchCallback geocodeSearchCallback) {
		this.geocodeSearchCallback = geocodeSearchCallback;
	}

	public void getFromLocationNameAsyn(Context context, String address, String city) {
		this.address = address;
		GeocodeSearch geocodeSearch = new GeocodeSearch(context);
		geocodeSearch.setOnGeocodeSearchListener(this);
		geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(address, city));
	}

	@Override
	public void onGeocodeSearched(GeocodeResult result, int rCode) {
		if (rCode != CODE_SUCCESS) {
			// Any code other than 0 is passed on unchanged as an exception code.
			geocodeSearchCallback.getLatLonPointException(rCode);
		} else if (result == null || result.getGeocodeAddressList() == null
				|| result.getGeocodeAddressList().isEmpty()) {
			// A success code with no result or an empty list reports the code as text, which is
			// always "0" here.
			geocodeSearchCallback.getLatLonPointFailed(String.valueOf(rCode));
		} else {
			// Only the first match is used, and any later ones are ignored.
			GeocodeAddress place = result.getGeocodeAddressList().get(0);
			TiLocation location = new TiLocation();
			location.setSpecLatitude(place.getLatLonPoint().getLatitude());
			location.setSpecLongitude(place.getLatLonPoint().getLongitude());
			// The location carries the text the caller searched for, not an address from the
			// geocoder.
			location.setAddress(address);
			location.setProvince(place.getProvince());
			location.setCity(place.getCity());
			location.setDistrict(place.getDistrict());
			geocodeSearchCallback.getLatLonPointSuccess(location);
		}
	}
}

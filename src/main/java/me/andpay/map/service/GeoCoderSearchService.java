package me.andpay.map.service;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

import me.andpay.map.callback.GeocodeSearchCallback;
import me.andpay.map.model.TiLocation;
import me.andpay.mobile.eventbus.AMBlock;
import me.andpay.mobile.eventbus.AMDispatchTools;

/**
 * Finds the coordinates of an address within a city through the platform geocoder. The search runs
 * in the background and its answer reaches the callback on the main thread.
 */
public class GeoCoderSearchService {

	/**
	 * Passed to getLatLonPointException when the geocoder can't be reached.
	 */
	public static final int ERROR_GEOCODER_UNAVAILABLE = -1;

	private GeocodeSearchCallback geocodeSearchCallback;

	public void setGeocodeSearchCallback(GeocodeSearchCallback geocodeSearchCallback) {
		this.geocodeSearchCallback = geocodeSearchCallback;
	}

	public void getFromLocationNameAsyn(Context context, final String address, final String city) {
		final GeocodeSearchCallback callback = geocodeSearchCallback;
		final Context appContext = context.getApplicationContext();
		AMDispatchTools.dispatchToBackground(new AMBlock() {
			@Override
			public void invokeBlock() {
				List<Address> found = null;
				boolean failed = false;
				try {
					if (Geocoder.isPresent()) {
						found = new Geocoder(appContext).getFromLocationName(city + address, 1);
					} else {
						failed = true;
					}
				} catch (IOException e) {
					failed = true;
				}
				deliver(callback, found, failed, address, city);
			}
		});
	}

	private static void deliver(final GeocodeSearchCallback callback, final List<Address> found,
			final boolean failed, final String address, final String city) {
		AMDispatchTools.dispatchToMain(new AMBlock() {
			@Override
			public void invokeBlock() {
				if (failed) {
					callback.getLatLonPointException(ERROR_GEOCODER_UNAVAILABLE);
				} else if (found == null || found.isEmpty()) {
					callback.getLatLonPointFailed("no place found for " + city + address);
				} else {
					Address place = found.get(0);
					TiLocation location = new TiLocation();
					location.setSpecLatitude(place.getLatitude());
					location.setSpecLongitude(place.getLongitude());
					location.setAddress(address);
					location.setCity(city);
					location.setProvince(place.getAdminArea());
					location.setDistrict(place.getSubLocality());
					callback.getLatLonPointSuccess(location);
				}
			}
		});
	}
}

package me.andpay.map.callback;

import me.andpay.map.model.TiLocation;

/**
 * The answer to one address search: the coordinates found, no match, or a failed search.
 */
public interface GeocodeSearchCallback {

	void getLatLonPointSuccess(TiLocation location);

	void getLatLonPointFailed(String errorMsg);

	void getLatLonPointException(int errorCode);
}

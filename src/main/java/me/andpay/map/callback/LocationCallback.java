package me.andpay.map.callback;

import me.andpay.map.model.TiLocation;

/**
 * The answer to one location request: a fix, or a message saying why there is none.
 */
public interface LocationCallback {

	void locationSuccess(TiLocation location);

	void locationFailed(String errorMsg);
}

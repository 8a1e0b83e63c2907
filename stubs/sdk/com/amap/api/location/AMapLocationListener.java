/*
 * Stand-in for the listener of the AMap (Gaode) location SDK, which is not served: the Android
 * LocationListener, plus the call that hands over an AMap fix.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}

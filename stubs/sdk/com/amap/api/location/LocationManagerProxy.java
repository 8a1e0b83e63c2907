/*
 * Stand-in for LocationManagerProxy of the AMap (Gaode) location SDK, which is not served. Its
 * "lbs" provider (AMap's network location, always listed) is served here by the device's own
 * location providers (network, then GPS) through android.location.LocationManager: the last known
 * fix is handed over at once, later fixes as they come. When the device can't locate (no location
 * permission, or neither provider enabled) the listener gets, as from the real SDK, a fix at
 * latitude and longitude 0. A fix's address parts are those of the nearest place of the stand-in's
 * place list within ADDRESS_RADIUS_METERS, else none. Listeners are called on the main thread.
 */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PlaceList;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationManagerProxy {

    /** The AMap provider name of its network location. */
    private static final String LBS = "lbs";

    private static final List<String> SYSTEM_PROVIDERS =
            Arrays.asList(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER);

    private static final double ADDRESS_RADIUS_METERS = 1000;

    private final Context context;

    private final LocationManager locationManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<AMapLocationListener, Forwarder> forwarders = new HashMap<>();

    private LocationManagerProxy(Context context) {
        this.context = context.getApplicationContext();
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    /**
     * The device's providers, and "lbs".
     */
    public List<String> getProviders(boolean enabledOnly) {
        List<String> providers = new ArrayList<>(locationManager.getProviders(enabledOnly));
        providers.add(LBS);
        return providers;
    }

    /**
     * Registers the listener for the provider ("lbs", or a device provider name).
     */
    public void requestLocationData(String provider, long minTime, float minDistance,
            AMapLocationListener listener) {
        removeUpdates(listener);
        Forwarder forwarder = new Forwarder(listener);
        forwarders.put(listener, forwarder);
        List<String> sources = LBS.equals(provider) ? SYSTEM_PROVIDERS : Arrays.asList(provider);
        Location last = null;
        boolean requested = false;
        if (hasLocationPermission()) {
            for (String source : sources) {
                if (!locationManager.isProviderEnabled(source)) {
                    continue;
                }
                Location known = locationManager.getLastKnownLocation(source);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                locationManager.requestLocationUpdates(source, minTime, minDistance, forwarder,
                        Looper.getMainLooper());
                requested = true;
            }
        }
        if (!requested) {
            last = new Location(LBS);
        }
        if (last != null) {
            final Location first = last;
            final Forwarder target = forwarder;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    target.onLocationChanged(first);
                }
            });
        }
    }

    private boolean hasLocationPermission() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void removeUpdates(AMapLocationListener listener) {
        Forwarder forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            forwarder.active = false;
            locationManager.removeUpdates(forwarder);
        }
    }

    public void destroy() {
        for (AMapLocationListener listener : new ArrayList<>(forwarders.keySet())) {
            removeUpdates(listener);
        }
    }

    /** Turns device fixes into AMap fixes with their address, for one listener. */
    private class Forwarder implements LocationListener {

        private final AMapLocationListener listener;

        private boolean active = true;

        Forwarder(AMapLocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(Location location) {
            if (!active) {
                return;
            }
            AMapLocation aMapLocation = new AMapLocation(location);
            PoiItem place = PlaceList.nearest(location.getLatitude(), location.getLongitude(), ADDRESS_RADIUS_METERS);
            if (place != null) {
                // A city that is its own province (上海市) is named once.
                String city = place.getCityName().equals(place.getProvinceName()) ? "" : place.getCityName();
                aMapLocation.setAddress(place.getProvinceName() + city + place.getAdName() + place.getSnippet());
                aMapLocation.setProvince(place.getProvinceName());
                aMapLocation.setCity(place.getCityName());
                aMapLocation.setDistrict(place.getAdName());
            }
            listener.onLocationChanged(aMapLocation);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (active) {
                listener.onStatusChanged(provider, status, extras);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (active) {
                listener.onProviderEnabled(provider);
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (active) {
                listener.onProviderDisabled(provider);
            }
        }
    }
}

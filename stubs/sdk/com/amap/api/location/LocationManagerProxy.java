/*
 * Stand-in for LocationManagerProxy of the AMap (Gaode) location SDK, which is not served. Its
 * "lbs" provider (AMap's network location) is served here by the device's own location providers
 * (network, then GPS) through android.location.LocationManager: the last known fix is handed over
 * at once, later fixes as they come. Address parts are looked up with android.location.Geocoder off
 * the main thread when the device has one. Listeners are called on the main thread. Without a
 * location permission or an enabled provider no fix ever comes, as with the real SDK.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationManagerProxy {

    /** The AMap provider name of its network location. */
    private static final String LBS = "lbs";

    private static final List<String> SYSTEM_PROVIDERS =
            Arrays.asList(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER);

    private final Context context;

    private final LocationManager locationManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Map<AMapLocationListener, Forwarder> forwarders = new HashMap<>();

    private LocationManagerProxy(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    /**
     * The device's providers, plus "lbs" when one of the providers that serve it is there.
     */
    public List<String> getProviders(boolean enabledOnly) {
        List<String> providers = new ArrayList<>();
        if (locationManager == null) {
            return providers;
        }
        providers.addAll(locationManager.getProviders(enabledOnly));
        for (String provider : SYSTEM_PROVIDERS) {
            if (providers.contains(provider)) {
                providers.add(LBS);
                break;
            }
        }
        return providers;
    }

    /**
     * Registers the listener for the provider ("lbs", or a device provider name).
     *
     * @throws SecurityException when the app holds no location permission
     */
    public void requestLocationData(String provider, long minTime, float minDistance,
            AMapLocationListener listener) {
        if (locationManager == null || listener == null) {
            return;
        }
        removeUpdates(listener);
        Forwarder forwarder = new Forwarder(listener);
        forwarders.put(listener, forwarder);
        List<String> sources = LBS.equals(provider) ? SYSTEM_PROVIDERS : Arrays.asList(provider);
        Location last = null;
        for (String source : sources) {
            if (!locationManager.getAllProviders().contains(source)) {
                continue;
            }
            Location known = locationManager.getLastKnownLocation(source);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
            locationManager.requestLocationUpdates(source, minTime, minDistance, forwarder,
                    Looper.getMainLooper());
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

    public void removeUpdates(AMapLocationListener listener) {
        Forwarder forwarder = forwarders.remove(listener);
        if (forwarder != null) {
            forwarder.active = false;
            if (locationManager != null) {
                locationManager.removeUpdates(forwarder);
            }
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

        private volatile boolean active = true;

        Forwarder(AMapLocationListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLocationChanged(final Location location) {
            if (!active || location == null) {
                return;
            }
            final AMapLocation aMapLocation = new AMapLocation(location);
            if (!Geocoder.isPresent()) {
                deliver(aMapLocation);
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    fillAddress(aMapLocation);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            deliver(aMapLocation);
                        }
                    });
                }
            }, "amap-stand-in-geocoder").start();
        }

        private void deliver(AMapLocation aMapLocation) {
            if (active) {
                listener.onLocationChanged(aMapLocation);
            }
        }

        private void fillAddress(AMapLocation aMapLocation) {
            try {
                List<Address> addresses = new Geocoder(context, Locale.getDefault())
                        .getFromLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    aMapLocation.setAddress(address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : null);
                    aMapLocation.setProvince(address.getAdminArea());
                    aMapLocation.setCity(address.getLocality());
                    aMapLocation.setDistrict(address.getSubLocality());
                }
            } catch (Exception e) {
                // No address: the fix is handed over with its coordinates only.
            }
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

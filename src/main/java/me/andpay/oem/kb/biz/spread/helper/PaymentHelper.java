package me.andpay.oem.kb.biz.spread.helper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.google.inject.Inject;

import me.andpay.map.callback.LocationCallback;
import me.andpay.map.model.TiLocation;
import me.andpay.map.service.LocationService;

/**
 * Finds where the user is before a membership order is placed. The callback is always answered,
 * exactly once and on the main thread: with the last fix when there is one, else with a new fix,
 * or with a failure when the app may not locate or no fix comes within LOCATION_TIMEOUT_MS.
 */
public class PaymentHelper {

    /** How long to wait for a new fix. */
    static final long LOCATION_TIMEOUT_MS = 10000;

    @Inject
    private LocationService locationService;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void initLocation(Activity activity, LocationCallback callback) {
        if (locationService.hasLocation()) {
            callback.locationSuccess(locationService.getLocation());
            return;
        }
        if (!mayLocate(activity)) {
            callback.locationFailed("未获得定位权限");
            return;
        }

        final OnceCallback once = new OnceCallback(callback);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (once.isPending()) {
                    if (locationService.getLocationCallback() == once) {
                        locationService.setLocationCallback(null);
                    }
                    locationService.unRegisterLocation();
                    once.locationFailed("未获取到定位信息");
                }
            }
        }, LOCATION_TIMEOUT_MS);
        locationService.requestLocation(activity, once);
    }

    private boolean mayLocate(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Passes on the first answer only. */
    private static class OnceCallback implements LocationCallback {

        private LocationCallback target;

        OnceCallback(LocationCallback target) {
            this.target = target;
        }

        boolean isPending() {
            return target != null;
        }

        @Override
        public void locationSuccess(TiLocation location) {
            LocationCallback callback = target;
            target = null;
            if (callback != null) {
                callback.locationSuccess(location);
            }
        }

        @Override
        public void locationFailed(String errorMsg) {
            LocationCallback callback = target;
            target = null;
            if (callback != null) {
                callback.locationFailed(errorMsg);
            }
        }
    }
}

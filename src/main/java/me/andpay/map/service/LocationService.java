/*
 * Fetches one device location through the AMap location library and delivers it to an optional
 * LocationCallback. A request call runs init, which registers a listener on the "lbs" provider and
 * moves any current fix into the history slot. The first accepted fix fills a fresh TiLocation,
 * tears the listener and proxy down, and reports success once. Readers fall back to the previous
 * fix while a new one is pending.
 */
package me.andpay.map.service;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

import java.util.List;

import me.andpay.map.callback.LocationCallback;
import me.andpay.map.model.TiLocation;
import me.andpay.map.util.StringUtil;

public class LocationService {
	private LocationCallback locationCallback;
	private LocationManagerProxy locationManagerProxy;
	private TiLocation tiLocation;
	private TiLocation historyTiLocation;
	private AMapLocationListener aMapLBSlistener;

	/**
	 * Reuses the proxy and listener if they still exist, otherwise makes new ones; if no enabled
	 * provider is named "lbs", nothing is requested and the callback stays pending.
	 */
	public void init(Context context) {
		if (locationManagerProxy == null) {
			locationManagerProxy = LocationManagerProxy.getInstance(context);
		}
		List<String> list = locationManagerProxy.getProviders(true);
		for (String provider : list) {
			if ("lbs".equals(provider)) {
				if (aMapLBSlistener == null) {
					aMapLBSlistener = new AndroidMapLocationListener(context);
				}
				try {
					// Asks for updates every 60000 ms (1 * 60 * 1000) with a minimum distance of
					// 15.
					locationManagerProxy.requestLocationData(
							provider, 1 * 60 * 1000, 15,
							aMapLBSlistener);
				}catch(Exception e) {
					e.printStackTrace();
					// Dropping the listener lets the next init build a new one.
					aMapLBSlistener = null;
					locationFailed();
				}
			}
		}
		// Nulling tiLocation makes the next fix build a new object, so the one kept in
		// historyTiLocation is not overwritten in place.
		if (tiLocation != null)
			historyTiLocation = tiLocation;
		tiLocation = null;
	}
	
	public void requestLocation(Context context){
		init(context);
	}

	/**
	 * 获取定位信息
	 * 
	 * @param context
	 * @param locationCallback
	 */
	public void requestLocation(Context context, LocationCallback locationCallback) {
		this.locationCallback = locationCallback;
		init(context);
	}

	public LocationCallback getLocationCallback() {
		return locationCallback;
	}

	public void setLocationCallback(LocationCallback locationCallback) {
		this.locationCallback = locationCallback;
	}

	/**
	 * Destroys the proxy as well, so the next init obtains a fresh instance from
	 * LocationManagerProxy.getInstance.
	 */
	public void unRegisterLocation() {
		if (locationManagerProxy != null) {
			if (aMapLBSlistener != null) {
				locationManagerProxy.removeUpdates(aMapLBSlistener);
				aMapLBSlistener = null;
			}
			locationManagerProxy.destroy();
			locationManagerProxy = null;
		}
	}

	/**
	 * 是否有定位信息
	 * 
	 * @return
	 */
	public boolean hasLocation() {
		return tiLocation != null || historyTiLocation != null;
	}

	public TiLocation getLocation() {
		// Prefers the fix from the current request and otherwise returns the last one kept before
		// init ran.
		return tiLocation != null ? tiLocation : historyTiLocation;
	}

	public class AndroidMapLocationListener implements AMapLocationListener {
		Context context;
		
		AndroidMapLocationListener(Context context){
			this.context=context;
		}

		@Override
		public void onProviderDisabled(String provider) {

		}

		@Override
		public void onProviderEnabled(String provider) {

		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {

		}

		@Override
		public void onLocationChanged(Location location) {

		}

		/**
		 * Rejects coordinates strictly between zero and ±1e-11, e.g. latitude 5e-12, and keeps
		 * listening; an exact 0.0 passes here and is caught by the check below.
		 */
		@Override
		public void onLocationChanged(AMapLocation location) {
			// 忽略非常接近0的无效坐标
			if (location.getLatitude() < 0.00000000001 && location.getLatitude() > 0.000) {
				return;
			} else if (location.getLatitude() > -0.00000000001 && location.getLatitude() < 0.000) {
				return;
			}
			else if (location.getLongitude() < 0.00000000001 && location.getLongitude() > 0.000) {
				return;
			} else if (location.getLongitude() > -0.00000000001 && location.getLongitude() < 0.000) {
				return;
			}

			if (tiLocation == null)
				tiLocation = new TiLocation();
			// Unregistering on the first accepted fix makes each request deliver at most one
			// result.
			unRegisterLocation(); 
			if(StringUtil.isNotEmpty(location.getAddress())){
				tiLocation.setAddress(location.getAddress());
			}
			// Province, city and district fall back to "" when empty, while the address is only
			// overwritten when present.
			tiLocation.setSpecLatitude(location.getLatitude());
			tiLocation.setSpecLongitude(location.getLongitude());
			if (StringUtil.isNotEmpty(location.getProvince())) {
				tiLocation.setProvince(location.getProvince());
			} else {
				tiLocation.setProvince("");
			}
			if (StringUtil.isNotEmpty(location.getCity())) {
				tiLocation.setCity(location.getCity());
			} else {
				tiLocation.setCity("");
			}
			if (StringUtil.isNotEmpty(location.getDistrict())) {
				tiLocation.setDistrict(location.getDistrict());
			} else {
				tiLocation.setDistrict("");
			}
			if (tiLocation != null) {
				// A zero latitude or longitude counts as a failure and discards the new fix,
				// leaving historyTiLocation untouched.
				if (tiLocation.getSpecLatitude()!= 0.0 && tiLocation.getSpecLongitude() != 0.0) {
					historyTiLocation = tiLocation;
					if (locationCallback != null) {
						locationCallback.locationSuccess(tiLocation);
						// Clearing the callback means later fixes update the fields without
						// calling it again.
						locationCallback = null;
					}
				} else {
					tiLocation = null;
					locationFailed();
				}
			} else {
				locationFailed();
			}
		}

	}

	/**
	 * Reports at most once per callback, since the reference is cleared after use.
	 */
	private void locationFailed() {
		if (locationCallback != null) {
			locationCallback.locationFailed("未获取到定位信息，请稍后重试！");
			locationCallback = null;
		}
	}

}

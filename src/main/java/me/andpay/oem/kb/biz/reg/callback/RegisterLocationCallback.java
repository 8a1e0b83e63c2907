/*
 * Turns a location fix into a geocode lookup. When locationSuccess fires, this object registers
 * itself as the geocode service's callback and asks for coordinates for the fix's address within
 * its city, so the same instance handles both stages.
 */
package me.andpay.oem.kb.biz.reg.callback;

import android.content.Context;

import me.andpay.map.callback.GeocodeSearchCallback;
import me.andpay.map.callback.LocationCallback;
import me.andpay.map.model.TiLocation;
import me.andpay.map.service.GeoCoderSearchService;

/**
 * 定位成功后获取地址回调
 *
 */
public class RegisterLocationCallback implements GeocodeSearchCallback, LocationCallback {

    private LoginRegisterPartyCallback registerPartyCallback;

    private GeoCoderSearchService geoCoderSearchService;

    private Context context;

    /**
     * The context is kept only to be passed on to the geocode search.
     */
    public RegisterLocationCallback(Context context, GeoCoderSearchService geoCoderSearchService, LoginRegisterPartyCallback registerPartyCallback){
        this.registerPartyCallback = registerPartyCallback;
        this.geoCoderSearchService = geoCoderSearchService;
        this.context = context;
    }

    @Override
    public void getLatLonPointSuccess(TiLocation tiLocation) {
    }

    @Override
    public void getLatLonPointFailed(String rCode) {
    }

    @Override
    public void getLatLonPointException(int rCode) {
    }

    @Override
    public void locationSuccess(TiLocation location) {
        //获取到正在在城市后，查询关于这个城市的经纬度
        geoCoderSearchService.setGeocodeSearchCallback(this);
        // The callback is set just before the request so that the asynchronous result comes back
        // to this instance.
        geoCoderSearchService.getFromLocationNameAsyn(context, location.getAddress(), location.getCity());
    }

    @Override
    public void locationFailed(String errorMsg) {
    }

}

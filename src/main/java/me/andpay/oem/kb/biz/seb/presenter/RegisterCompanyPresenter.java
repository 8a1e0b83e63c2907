/*
 * Drives the company registration page and fills the merchant address in ExpandBusinessContext
 * from two sources. The first is a device location fix, which fills the certification address
 * fields and clears the place address fields. The second is a typed address geocoded by the map
 * service, which fills the place address fields and clears the certification ones. When the map
 * service fails, or returns exactly the last device fix, geocodeSeach asks the server geocode
 * action instead. lastLocation carries the latest fix between the location and geocode callbacks.
 */
package me.andpay.oem.kb.biz.seb.presenter;

import android.os.Bundle;
import android.os.Handler;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.map.callback.GeocodeSearchCallback;
import me.andpay.map.callback.LocationCallback;
import me.andpay.map.model.AndpayAddress;
import me.andpay.map.model.TiLocation;
import me.andpay.map.service.GeoCoderSearchService;
import me.andpay.map.service.LocationService;
import me.andpay.oem.kb.biz.scm.util.CityProvider;
import me.andpay.oem.kb.biz.seb.activity.RegisterCompanyActivity;
import me.andpay.oem.kb.biz.seb.databind.AddressForm;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.callback.DataBindCallback;
import me.andpay.oem.kb.common.callback.impl.GeocodeCallbackImpl;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.dao.DistrictDao;
import me.andpay.oem.kb.dao.model.District;
import me.andpay.oem.kb.dao.model.QueryDistrictCond;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

public class RegisterCompanyPresenter extends SebBasePresenter<RegisterCompanyActivity> implements LocationCallback,
        GeocodeSearchCallback {


    @Inject
    private GeoCoderSearchService geoCoderSearchService;

    @Inject
    private DistrictDao districtDao;

    @Inject
    private LocationService locationService;

    /**
     * Latest fix given to initLocation. getPoiSearchCity uses it as a city fallback, and
     * getLatLonPointSuccess compares geocoded coordinates against it.
     */
    private TiLocation lastLocation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws the form from the context, so changes made on other pages appear
        // here.
        this.getPage().fillView(this.getExpandBusinessContext());
    }


    private void init(){
        ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
        expandBusinessContext.setHasRegisterCampany(true);

        // In the modify flow, locating is disabled. Otherwise a locate is started only when the
        // place address or city code is still blank.
        if (expandBusinessContext == null || expandBusinessContext.isModify()) {
            this.getPage().refreshLocateViewState(false);
        } else {
            if (StringUtil.isBlank(expandBusinessContext.getPlaceAddress()) || StringUtil.isBlank(expandBusinessContext.getCityCode())) {
                this.startLocate();
                ProcessDialogUtil.showDialog(this.getPage(), "正在定位中...");
                // 1秒后手动关闭进度框
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ProcessDialogUtil.closeDialog();
                    }
                }, 1000);
            }
            this.getPage().refreshLocateViewState(true);
        }
    }

    public void updateSelectCityType(){
        this.getExpandBusinessContext().setSelectCityType("merchant");
    }

    /**
     * A typed address replaces the located one. Coordinates are copied only when both latitude and
     * longitude are present, and every certification field is cleared.
     */
    public void updateAddress(AndpayAddress andpayAddress, String placeAddress){
        ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();
        expandBusinessContext.setPlaceAddress(placeAddress);

        if (andpayAddress.getPlaceAddressLatitude() != null && andpayAddress.getPlaceAddressLongitude() != null) {
            expandBusinessContext.setPlaceAddressLatitude(andpayAddress.getPlaceAddressLatitude());
            expandBusinessContext.setPlaceAddressLongitude(andpayAddress.getPlaceAddressLongitude());
        }
        expandBusinessContext.setCertificationPlaceAddressCoordType(null);
        expandBusinessContext.setCertificationPlaceAddressLatitude(null);
        expandBusinessContext.setCertificationPlaceAddressLongitude(null);
        expandBusinessContext.setCertificationPlaceAddress(null);
        expandBusinessContext.setCertificationCityCode(null);

    }

    public boolean needShowReturnDialog(){
        ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();
        // True only when there is no photo wall and Face++ is available.
        return !expandBusinessContext.isHasPhotoWall() && expandBusinessContext.isFaceppAvailable();
    }

    public void parseAddress(final boolean hasFocus){
        final ExpandBusinessContext expandBusinessContext = this.getExpandBusinessContext();

        // Runs only outside the modify flow and only while the place address or city code is
        // blank.
        if (expandBusinessContext != null && !expandBusinessContext.isModify()) {//修改流程不走地址解析逻辑
            if (StringUtil.isBlank(expandBusinessContext.getPlaceAddress()) || StringUtil.isBlank(expandBusinessContext.getCityCode())) {
                //发起地址解析逻辑
                this.getPage().buildViewData(AddressForm.class, new DataBindCallback<AddressForm>() {
                    @Override
                    public void bindData(AddressForm addressForm) {
                        // With the field focused and no city chosen, only a hint is shown. After
                        // focus is lost with a non-empty address, a map geocode is started with
                        // spaces removed from the city name, and its result comes back through
                        // this presenter's GeocodeSearchCallback methods.
                        if (hasFocus && StringUtil.isEmpty(addressForm.getCityName())) {
                            ToastTools.centerToast(RegisterCompanyPresenter.this.getPage(), "请先选择所在城市再输入具体地址！");
                        } else {
                            String addressCityName = me.andpay.map.util.StringUtil.replaceSpace(addressForm.getCityName());
                            if (!hasFocus && StringUtil.isNotEmpty(addressForm.getAddress())) {
                                //地理编码请求
                                geoCoderSearchService.setGeocodeSearchCallback(RegisterCompanyPresenter.this);
                                geoCoderSearchService.getFromLocationNameAsyn(RegisterCompanyPresenter.this.getPage(), addressForm.getAddress(), addressCityName);
                                ProcessDialogUtil.showDialog(RegisterCompanyPresenter.this.getPage(), "正在解析地址...");
                            }
                        }

                    }
                });
            }
        }
    }


    /**
     * Picks a search city in three steps. It uses the stored POI search city when the given name
     * contains it; for example, "Shanghai Pudong" with "Shanghai" stored returns "Shanghai".
     * Otherwise it uses the last fix's city, and after that the context's city.
     */
    public String getPoiSearchCity(String cityName) {
        String cityname = getExpandBusinessContext().getPoiSearchCityname();
        String poiSearchCity = "";
        if (cityname != null && cityName.contains(cityname)) {
            poiSearchCity = cityname;
        } else {
            if (lastLocation != null) {
                cityname = lastLocation.getCity();
                poiSearchCity = cityname;

            } else {
                cityname = getCityName(getExpandBusinessContext());
                poiSearchCity = cityname;

            }
        }

        return poiSearchCity;
    }

    private String getCityName(ExpandBusinessContext businessContext) {

        // Falls back from the stored city name to the full name looked up from the city code, and
        // then to "".
        return StringUtil.isNotBlank(businessContext.getCityName()) ? businessContext.getCityName()
                : StringUtil.isNotBlank(businessContext.getCityCode()) ? CityProvider
                .getFullCityNameFromCode(districtDao, businessContext.getCityCode()) : "";
    }

    /**
     * Server-side fallback geocode. It sends the form address with the context's city code, and
     * GeocodeCallbackImpl handles the reply.
     */
    public void geocodeSeach(){
        this.getPage().buildViewData(AddressForm.class, new DataBindCallback<AddressForm>() {
            @Override
            public void bindData(AddressForm addressForm) {
                EventRequest eventRequest = RegisterCompanyPresenter.this.generateSubmitRequest();
                eventRequest.open("/common/geocode.action", "queryGeocode", EventRequest.Pattern.async);
                eventRequest.callBack(new GeocodeCallbackImpl(RegisterCompanyPresenter.this.getPage()));

                Map<String, Object> data = new HashMap<String, Object>();
                data.put("paraAddress", addressForm.getAddress());
                data.put("paraCityCode", RegisterCompanyPresenter.this.getExpandBusinessContext().getCityCode());
                eventRequest.submit(data);
            }
        });
    }
    /**
     * A cached fix is applied at once, but a fresh request is still made when either cached
     * coordinate is exactly 0.
     */
    public void startLocate() {
        // 请求定位之前，先判断是否已经定位，如没有再请求定位
        if (locationService.hasLocation()) {
            TiLocation location = locationService.getLocation();
            initLocation(location);
            if (location.getSpecLongitude() == 0 || location.getSpecLatitude() == 0) {
                locate();
            }
        } else {
            locate();
        }

    }

    private void locate() {
        getPage().refreshLocateView();
        locationService.requestLocation(getPage(), this);
    }

    /**
     * Certification fields are written only while their latitude is null, so the first fix stays
     * until updateAddress or getLatLonPointSuccess clears it. Writing them clears every place
     * address field.
     */
    private void initLocation(TiLocation location) {
        lastLocation = location;
        ExpandBusinessContext businessContext = ScopeDataRepository.singleton().getCacheData(
                ExpandBusinessContext.class);

        if (businessContext.getCertificationPlaceAddressLatitude() == null) {
            businessContext.setCertificationPlaceAddressCoordType("1");
            businessContext.setCertificationPlaceAddressLatitude(location.getSpecLatitude());
            businessContext.setCertificationPlaceAddressLongitude(location.getSpecLongitude());
            businessContext.setCertificationPlaceAddress(location.getAddress());

            businessContext.setPlaceAddressCoordType(null);
            businessContext.setPlaceAddressLatitude(null);
            businessContext.setPlaceAddressLongitude(null);
            businessContext.setPlaceAddress(null);
            businessContext.setCityCode(null);
        }
        if (StringUtil.isNotBlank(location.getAddress())) {
            String address = me.andpay.map.util.StringUtil.replaceSpace(location.getAddress());
            getPage().setAddress(address);

        }

        // The city is resolved only when the fix names a district.
        if (StringUtil.isNotBlank(location.getDistrict())) {
            queryCity(location.getDistrict(), location, businessContext);
        }

    }


    /**
     * 查询address.district对应的city
     *
     * @param district
     */
    public void queryCity(String district, TiLocation location, ExpandBusinessContext businessContext) {
        QueryDistrictCond qdCond = new QueryDistrictCond();
        qdCond.setName(district);
        // The district name is looked up in the local district table.
        List<District> districts = districtDao.query(qdCond, 0, -1);

        // A city code is taken only for exactly one match at level 2. Zero or several matches
        // leave the context unchanged.
        if (districts != null && districts.size() == 1 && districts.get(0).getLevel() == 2) {
            District cityDict = districts.get(0);
            businessContext.setCertificationCityCode(cityDict.getGbCode());
            // When province and city are equal, the province is left out. For example, "Beijing",
            // "Beijing" and "Chaoyang" give "BeijingChaoyang" rather than
            // "BeijingBeijingChaoyang".
            if (location.getProvince() != null && location.getCity() != null && location.getProvince().equals(location.getCity())) {
                businessContext.setCityName(location.getCity()+location.getDistrict());
            } else {
                businessContext.setCityName(location.getProvince()+location.getCity()+
                        location.getDistrict());
            }

            getPage().setCityName(businessContext.getCityName());
        }

    }

    // ********************** 定位回调 **********************************

    @Override
    public void locationSuccess(TiLocation location) {
        ProcessDialogUtil.closeDialog();
        // A null fix or one without an address is treated as a failure, the same as
        // locationFailed.
        if (location == null || StringUtil.isBlank(location.getAddress())) {
            getPage().refreshLocateFialedView();
            getPage().showCenterToast("定位失败，请打开您的定位权限或手动输入。");
        } else {
            initLocation(location);
        }


    }

    @Override
    public void locationFailed(String errorCode) {
        ProcessDialogUtil.closeDialog();
        getPage().refreshLocateFialedView();
        getPage().showCenterToast("定位失败，请打开您的定位权限或手动输入。");
    }

    // ********** GeocodeSearchCallback callback function start************

    @Override
    public void getLatLonPointSuccess(TiLocation location) {
        // 解析出的坐标与上次定位一致时调用geocode，否则保存解析出的坐标
        if (lastLocation != null && location.getSpecLongitude() == lastLocation.getSpecLongitude()
                && location.getSpecLatitude() == lastLocation.getSpecLatitude()) {
            // Coordinates exactly equal to the last device fix are not stored as the typed
            // address; the server geocode is tried instead, and its callback handles the dialog.
            geocodeSeach();
        } else {
            // Otherwise the geocoded point becomes the place address with coordinate type "1", and
            // the certification fields from the device fix are cleared.
            ProcessDialogUtil.closeDialog();
            ExpandBusinessContext context = getExpandBusinessContext();
            context.setPlaceAddressCoordType("1");
            context.setPlaceAddressLatitude(location.getSpecLatitude());
            context.setPlaceAddressLongitude(location.getSpecLongitude());

            context.setCertificationPlaceAddressCoordType(null);
            context.setCertificationPlaceAddressLatitude(null);
            context.setCertificationPlaceAddressLongitude(null);
            context.setCertificationPlaceAddress(null);
            context.setCertificationCityCode(null);
        }
    }

    @Override
    public void getLatLonPointFailed(String errorCode) {
        // Both failure callbacks fall back to the server geocode.
        geocodeSeach();
    }

    @Override
    public void getLatLonPointException(int errorCode) {
        geocodeSeach();
    }

    // ********** GeocodeSearchCallback callback function end************


}

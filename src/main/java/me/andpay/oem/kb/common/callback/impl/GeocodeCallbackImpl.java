/*
 * Applies the result of geocoding a place address to the ExpandBusinessContext cached in
 * ScopeDataRepository, on behalf of RegisterCompanyActivity. Both outcomes first close the
 * progress dialog. On success it stores the coordinate type, latitude and longitude and clears the
 * certification place fields. On failure it clears the place coordinates and shows the failure
 * message on the activity.
 */
package me.andpay.oem.kb.common.callback.impl;

import me.andpay.ac.term.api.lbs.LocateGeoResult;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.biz.seb.activity.RegisterCompanyActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.callback.GeocodeCallback;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.timobileframework.mvc.anno.CallBackHandler;

/**
 * Geocode callback for {@link RegisterCompanyActivity}.
 */
@CallBackHandler
public class GeocodeCallbackImpl implements GeocodeCallback {

    private RegisterCompanyActivity activity;

    public GeocodeCallbackImpl(RegisterCompanyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void geocodeSuccess(LocateGeoResult result) {

        ProcessDialogUtil.closeDialog();

        // Relies on an ExpandBusinessContext having been cached earlier in the flow; this object
        // is changed in place.
        ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);

        expandBusinessContext.setPlaceAddressCoordType(result.getCoordType());
        expandBusinessContext.setPlaceAddressLatitude(result.getLatitude());
        expandBusinessContext.setPlaceAddressLongitude(result.getLongitude());

        // The certification coordinates, address and city code are cleared, so values from an
        // earlier run do not sit beside the new place coordinates.
        expandBusinessContext.setCertificationPlaceAddressCoordType(null);
        expandBusinessContext.setCertificationPlaceAddressLatitude(null);
        expandBusinessContext.setCertificationPlaceAddressLongitude(null);

        expandBusinessContext.setCertificationPlaceAddress(null);
        expandBusinessContext.setCertificationCityCode(null);

    }

    @Override
    public void geocodeFailed(String messgae) {

        ProcessDialogUtil.closeDialog();

        // Same cached context as on success, so a failed lookup also removes any coordinates
        // stored by an earlier successful one.
        ExpandBusinessContext expandBusinessContext = ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);

        // set null;
        expandBusinessContext.setPlaceAddressCoordType(null);
        expandBusinessContext.setPlaceAddressLatitude(null);
        expandBusinessContext.setPlaceAddressLongitude(null);

        // The message is shown only after the stale coordinates are cleared.
        activity.showPromptMsg(messgae);
    }
}

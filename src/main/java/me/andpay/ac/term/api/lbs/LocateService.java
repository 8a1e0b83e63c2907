package me.andpay.ac.term.api.lbs;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Location services of the server: finds where an address lies.
 */
@LnkService(serviceGroup = "ac-term.lbs-srv")
public interface LocateService {

    /**
     * The coordinates of an address within a city.
     *
     * @param address the address as the user typed it (street, building...)
     * @param cityCode the GB code of the city the address lies in
     * @throws AppBizException when no place is found for the address; its message is shown to
     *             the user.
     */
    LocateGeoResult locateGeo(String address, String cityCode) throws AppBizException;
}

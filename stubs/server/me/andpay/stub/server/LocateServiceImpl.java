// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.HashMap;
import java.util.Map;

import me.andpay.ac.term.api.lbs.LocateGeoResult;
import me.andpay.ac.term.api.lbs.LocateService;
import me.andpay.ti.base.AppBizException;

/**
 * Locating an address. No map data is at hand beyond the centres of a few cities, so an address
 * is placed at the centre of its city, found by the city code's first four digits; an address in
 * another city is not found.
 */
class LocateServiceImpl implements LocateService {

  /** The coordinate type the app uses for GPS coordinates. */
  private static final String COORD_TYPE = "1";

  private final Map<String, double[]> cityCentres = new HashMap<String, double[]>();

  LocateServiceImpl() {
    cityCentres.put("1101", new double[] { 39.9042, 116.4074 });
    cityCentres.put("3101", new double[] { 31.2304, 121.4737 });
    cityCentres.put("4401", new double[] { 23.1291, 113.2644 });
    cityCentres.put("4403", new double[] { 22.5431, 114.0579 });
    cityCentres.put("3301", new double[] { 30.2741, 120.1551 });
    cityCentres.put("5101", new double[] { 30.5728, 104.0668 });
  }

  public LocateGeoResult locateGeo(String address, String cityCode) throws AppBizException {
    double[] centre = cityCode == null || cityCode.length() < 4 ? null : cityCentres.get(cityCode.substring(0, 4));
    if (address == null || address.trim().isEmpty() || centre == null) {
      throw new AppBizException("LBS.001", "未找到该地址的位置，请检查地址");
    }
    LocateGeoResult result = new LocateGeoResult();
    result.setCoordType(COORD_TYPE);
    result.setLatitude(centre[0]);
    result.setLongitude(centre[1]);
    return result;
  }
}

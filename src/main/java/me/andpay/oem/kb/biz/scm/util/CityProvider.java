/*
 * Resolves district records through DistrictDao. A code lookup picks its query field by the code's
 * length, a name lookup returns a GB code, and a full-name builder walks parent codes up the
 * hierarchy and joins the names from the top level down. Each lookup fetches at most LIMIT_COUNT
 * rows and uses only the first.
 */
package me.andpay.oem.kb.biz.scm.util;

import java.util.List;
import java.util.Stack;

import me.andpay.oem.kb.dao.DistrictDao;
import me.andpay.oem.kb.dao.model.District;
import me.andpay.oem.kb.dao.model.QueryDistrictCond;
import me.andpay.ti.util.StringUtil;

public class CityProvider {

    /**
     * Row cap passed to every query; only element 0 of any result is ever read.
     */
    private static int LIMIT_COUNT = 10;

    public static String getFullCityNameFromCode(DistrictDao districtDao, String cityCode) {
        // Names are pushed leaf first so that popping gives them root first. For example, pushing
        // district, city and province builds the string province+city+district.
        Stack<String> s = new Stack<String>();
        District city = getCityFromCode(districtDao, cityCode);
        if (city != null) {
            s.push(city.getName());
            // The walk stops at a record with a blank parent code or at a parent code that finds
            // no record; the names gathered so far are still joined.
            while (StringUtil.isNotBlank(city.getParentCode())) {
                city = getCityFromCode(districtDao, city.getParentCode());
                if (city == null)
                    break;

                //市辖区这样的区域名称 忽略跳过
                if (city.getName().contains("\u5e02\u8f96"))
                    continue;

                s.push(city.getName());
            }

            String fullCityName = "";
            while (!s.isEmpty()) {
                fullCityName = fullCityName + s.pop();
            }
            return fullCityName;
        } else {
            return "";
        }
    }

    //未查到时返回null
    public static District getCityFromCode(DistrictDao districtDao, String cityCode) {

        QueryDistrictCond queryCityCond = new QueryDistrictCond();

        // A 6-character code is matched against the GB code and a code of any other length against
        // the internal code; cityCode must not be null because length() is called on it.
        if (cityCode.length() == 6)
            queryCityCond.setGbCode(cityCode);
        else
            queryCityCond.setCode(cityCode);

        List<District> cityList = districtDao.query(queryCityCond, 0L, LIMIT_COUNT);
        if ((cityList == null) || (cityList.size() == 0))
            return null;
        else
            return cityList.get(0);

    }

    public static String getCityCode(DistrictDao districtDao, String cityName) {

        QueryDistrictCond queryCityCond = new QueryDistrictCond();
        queryCityCond.setName(cityName);

        List<District> cityList = districtDao.query(queryCityCond, 0L, LIMIT_COUNT);

        if ((cityList == null) || (cityList.size() == 0))
            return null;
        else
            return cityList.get(0).getGbCode();
    }

}

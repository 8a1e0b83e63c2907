/*
 * Builds a DcsEventConfigModel from a stored DcsEventConfig by copying same-named properties and
 * parsing the JSON text of dataParseDef into the key-to-definition map.
 */
package me.andpay.ma.aop.dcs.module.util;

import java.util.Map;

import me.andpay.ma.aop.dcs.module.dao.DcsEventConfig;
import me.andpay.ma.aop.dcs.module.model.DcsEventConfigModel;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.BeanUtils;

public class DcsEventConfigConverter {

    public static DcsEventConfigModel convertToModel(DcsEventConfig dcsEventConfig) {

        DcsEventConfigModel dcsEventConfigModel = null;

        if (dcsEventConfig == null) {
            return null;
        }else {
            dcsEventConfigModel = new DcsEventConfigModel();
            BeanUtils.copyProperties(dcsEventConfig, dcsEventConfigModel);
        }

        String dataParseDef = dcsEventConfig.getDataParseDef();
        // A blank or null definition leaves the map null, which DcsEventDataParser treats as
        // nothing to parse.
        if (StringUtil.isNotBlank(dataParseDef)) {
            Map<String,String> dataParseDefMap = JSON.getDefault().parseToObject(dataParseDef, Map.class);
            dcsEventConfigModel.setDataParseDefMap(dataParseDefMap);
        }

        return dcsEventConfigModel;
    }
}

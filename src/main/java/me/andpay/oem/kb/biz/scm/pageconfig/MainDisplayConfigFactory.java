/*
 * Loads the bundled default page display configs once into a static map and serves them by
 * scenario name. init reads configs/pageDisplayConfig.properties and opens each file named by its
 * values inside configs/. It merges what MainDisplayConfigJsonParser returns for each file.
 * getDefaultPageDisplayList falls back to a new empty list, so every lookup before a successful
 * init yields an empty list.
 */
package me.andpay.oem.kb.biz.scm.pageconfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.MapUtil;

/**
 * 运营配置项配置工厂类
 *
 */

public class MainDisplayConfigFactory {

    private static Map<String, List<PageDisplayConfig>> pageDisplayConfigMap;

    private static final String PAGE_DISPLAY_CONFIG_JSON_FOLDER = "configs/";
    private static final String PAGE_DISPLAY_CONFIG_JSON_PROPERTIES = PAGE_DISPLAY_CONFIG_JSON_FOLDER + "pageDisplayConfig.properties";

    public static void init() {
        // The map is loaded only while it is null or empty, so if loading leaves it empty, the
        // next init tries again.
        if (MapUtil.isEmpty(pageDisplayConfigMap)) {
            pageDisplayConfigMap = loadDefaultPageDisplayConfig();
        }
    }

    public static List<PageDisplayConfig> getDefaultPageDisplayList(String scenario) {
        List<PageDisplayConfig> list;
        // The stored list itself is returned, so a caller that changes it changes what later
        // callers receive.
        if (!MapUtil.isEmpty(pageDisplayConfigMap)
                && MapUtil.containsKey(pageDisplayConfigMap, scenario)) {
            // A stored list that is null or empty is replaced by a new empty list.
            if (CollectionUtil.isEmpty(pageDisplayConfigMap.get(scenario))) {
                list = new ArrayList<PageDisplayConfig>();
            } else {
                list = pageDisplayConfigMap.get(scenario);
            }
        } else {
            list = new ArrayList<PageDisplayConfig>();
        }
        return list;
    }


    /**
     * 解析主页运营按钮配置JSON串
     */
    private static Map<String, List<PageDisplayConfig>> loadDefaultPageDisplayConfig() {
        // The resource is looked up through the current thread's context class loader.
        InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(PAGE_DISPLAY_CONFIG_JSON_PROPERTIES);
        if (inputStream == null) {
            throw new RuntimeException("the pageDisplayConfig folder is not found");
        }
        Properties prop = new Properties();
        try {
            prop.load(inputStream);
        }catch (Exception e){
            throw new RuntimeException("the pageDisplayConfig properties file is not found");
        }finally {
            try {
                inputStream.close();
            } catch (IOException ignored) {
            }
        }
        // A properties file with no keys is treated the same as a missing one.
        if(prop == null  || prop.keySet().isEmpty()){
            throw new RuntimeException("the pageDisplayConfig properties file is not found");
        }
        // Loading fills the static field directly as well as returning it.
        if(MapUtil.isEmpty(pageDisplayConfigMap)){
            pageDisplayConfigMap = new HashMap<String,List<PageDisplayConfig>>();
        }
        for(Object key : prop.keySet()){
            String jsonName = prop.getProperty(String.valueOf(key));
            // Each property value is a file name resolved inside the configs folder.
            InputStream jsonInputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(PAGE_DISPLAY_CONFIG_JSON_FOLDER+jsonName);
            if (jsonInputStream == null) {
                throw new RuntimeException("the pageDisplayConfig json file: "+jsonName+" not found");
            }
            // The parser's keys are four fixed names, so a later file's lists replace those of
            // earlier files. A file that fails to parse adds nothing.
            pageDisplayConfigMap.putAll(MainDisplayConfigJsonParser.parseJson(String.valueOf(key), jsonInputStream));
        }
        return pageDisplayConfigMap;
    }
}

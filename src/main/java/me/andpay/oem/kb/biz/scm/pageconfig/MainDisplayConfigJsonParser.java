/*
 * Reads a whole JSON stream and treats each top-level value as one display item. It copies
 * bizName, resConfig, clickConfig and extData into a PageDisplayConfig, then files the item by its
 * location. Items go into before-login and after-login lists for the home and "me" pages. Each
 * list is sorted with DisplaySortComparator and stored under four fixed keys. Any failure returns
 * an empty map, never null.
 */
package me.andpay.oem.kb.biz.scm.pageconfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;

import org.json.JSONObject;

/**
 * 运营配置项 JSON 解析类
 *
 */
public class MainDisplayConfigJsonParser {

    /**
     * Items located "…All" go into both the before-login and after-login lists; items located
     * "…After" go only into the after-login list.
     */
    private static final String HOME_ALL = "homeAll";
    private static final String HOME_AFTER = "homeAfter";
    private static final String ME_ALL = "meAll";
    private static final String ME_AFTER = "meAfter";

    private static final String BIZNAME = "bizName";
    private static final String RESCONFIG = "resConfig";
    private static final String CLICKCONFIG = "clickConfig";
    private static final String EXTDATA = "extData";
    private static final String LOCATION = "location";

    public static Map<String, List<PageDisplayConfig>> parseJson(String scenario, InputStream jsonInputStream) {
        Map<String, List<PageDisplayConfig>> pageDisplayConfigMap = null;
        StringBuffer sb = new StringBuffer();
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // Chunks are copied until read returns -1 at the end of the stream.
            while (true) {
                int len = jsonInputStream.read(buffer);
                if (len > 0) {
                    bos.write(buffer, 0, len);
                } else {
                    break;
                }
            }
            // All the bytes are decoded at once, so a UTF-8 character split across two 4096-byte
            // reads still decodes correctly.
            sb.append(new String(bos.toByteArray(), "UTF-8"));
            jsonInputStream.close();
            // Every line break is removed before parsing, including any inside string values.
            JSONObject jsonObject = new JSONObject(sb.toString().replace("\n", ""));
            pageDisplayConfigMap = new HashMap<String, List<PageDisplayConfig>>();
            List<PageDisplayConfig> homeAllAll = new ArrayList<PageDisplayConfig>();
            List<PageDisplayConfig> homeAfterAll = new ArrayList<PageDisplayConfig>();
            List<PageDisplayConfig> meAllAll = new ArrayList<PageDisplayConfig>();
            List<PageDisplayConfig> meAfterAll = new ArrayList<PageDisplayConfig>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                PageDisplayConfig pageDisplayConfig = new PageDisplayConfig();
                // Every top-level value must be an object. Otherwise getJSONObject throws, and the
                // whole result falls back to an empty map.
                JSONObject tempObject = jsonObject.getJSONObject(key);
                // isNull is true both for a missing key and for JSON null, and either leaves the
                // field unset.
                if (!tempObject.isNull(BIZNAME)) {
                    pageDisplayConfig.setBizName(tempObject.getString(BIZNAME));
                }
                if (!tempObject.isNull(RESCONFIG)) {
                    pageDisplayConfig.setResConfig(tempObject.getString(RESCONFIG));
                }
                if (!tempObject.isNull(CLICKCONFIG)) {
                    pageDisplayConfig.setClickConfig(tempObject.getString(CLICKCONFIG));
                }
                if (!tempObject.isNull(EXTDATA)) {
                    pageDisplayConfig.setExtData(tempObject.getString(EXTDATA));
                }
                // An item with no location, or with any other location value, is built but put in
                // no list.
                if (!tempObject.isNull(LOCATION)) {
                    // Example: location "homeAll" adds the same object to both homeAllAll and
                    // homeAfterAll.
                    if (HOME_ALL.equals(tempObject.getString(LOCATION))) {
                        homeAllAll.add(pageDisplayConfig);
                        homeAfterAll.add(pageDisplayConfig);
                    } else if (HOME_AFTER.equals(tempObject.getString(LOCATION))) {
                        homeAfterAll.add(pageDisplayConfig);
                    } else if (ME_ALL.equals(tempObject.getString(LOCATION))) {
                        meAllAll.add(pageDisplayConfig);
                        meAfterAll.add(pageDisplayConfig);
                    } else if (ME_AFTER.equals(tempObject.getString(LOCATION))) {
                        meAfterAll.add(pageDisplayConfig);
                    }
                }

            }
            // A non-integer position makes the comparator throw here, and the catch below then
            // returns an empty map.
            DisplaySortComparator displaySortComparator = new DisplaySortComparator();
            Collections.sort(homeAllAll, displaySortComparator);
            Collections.sort(homeAfterAll, displaySortComparator);
            Collections.sort(meAllAll, displaySortComparator);
            Collections.sort(meAfterAll, displaySortComparator);
            // The keys are these four fixed names, whichever scenario or file is being parsed.
            pageDisplayConfigMap.put("homeMenusBeforeLogin", homeAllAll);
            pageDisplayConfigMap.put("homeMenusAfterLogin", homeAfterAll);
            pageDisplayConfigMap.put("meItemsBeforeLogin", meAllAll);
            pageDisplayConfigMap.put("meItemsAfterLogin", meAfterAll);

        } catch (Exception e) {
            e.printStackTrace();
            // On failure, an empty map is returned so that callers' putAll adds nothing.
            pageDisplayConfigMap = new HashMap<String, List<PageDisplayConfig>>();
        } finally {
            try {
                // This closes the stream on failure paths too; on success it was already closed
                // above.
                jsonInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pageDisplayConfigMap;
    }
}

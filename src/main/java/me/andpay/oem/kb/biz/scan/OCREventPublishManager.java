package me.andpay.oem.kb.biz.scan;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.UUIDUtil;

/**
 * Publishes the steps of a card scan as user-defined events. A step named "x_start" opens a trace
 * number that the next end event of the same step ("x_success", "x_field", ...) carries along;
 * every event carries its time, a success the photo it produced and a failure its error.
 */
public class OCREventPublishManager {

    private final Map<String, String> traceNoMap = new HashMap<String, String>();

    public void publishScanEvent(String eventId, boolean start, boolean success, String errorMsg) {
        publishScanEvent(eventId, start, success, errorMsg, null);
    }

    public void publishScanEvent(String eventId, boolean start, boolean success, String errorMsg, String photoPath) {
        String step = eventId.contains("_") ? eventId.substring(0, eventId.lastIndexOf('_')) : eventId;
        Map<String, String> dataMap = new HashMap<String, String>();
        String traceNo;
        if (start) {
            traceNo = UUIDUtil.getUUID();
            traceNoMap.put(step, traceNo);
        } else {
            traceNo = traceNoMap.remove(step);
        }
        if (traceNo != null) {
            dataMap.put("traceNo", traceNo);
        }
        dataMap.put("time", String.valueOf(System.currentTimeMillis()));

        if (success) {
            if (StringUtil.isNotBlank(photoPath)) {
                dataMap.put("photoPath", photoPath);
                dataMap.put("photoSize", String.valueOf(new File(photoPath).length()));
            }
        } else if (!start) {
            dataMap.put("errorMsg", errorMsg);
        }
        EventPublisherManager.getInstance().publishUserDefinedEvent(eventId, dataMap);
    }
}

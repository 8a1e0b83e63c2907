/*
 * Reports exceptions raised during action dispatch to Crashlytics and as an "a_exception" event
 * through EventPublisherManager, unless ErrorMsgUtil classes them as network errors. The event
 * data gives the class and line number of the top stack frame of the cause. When the exception has
 * no cause, the exception's own top frame is used. Each value of the dispatch metadata map is
 * added as pretty-printed JSON under numbered "actionData" keys.
 */
package me.andpay.oem.kb.common.collector;

import com.crashlytics.android.Crashlytics;

import java.util.HashMap;
import java.util.Map;

import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.timobileframework.exce.ExceptionCollector;
import me.andpay.timobileframework.publisher.manager.EventPublisherManager;
import me.andpay.timobileframework.util.LogUtil;

public class GlobalActionExceptionCollector implements ExceptionCollector {

    private static final String EXCEPTION_EVENT_KEY = "a_exception";

    private static final String EXCEPTION_LINE_NUMBER = "exceptionLineNumber";

    private static final String EXCEPTION_CLASS_NAME = "exceptionClassName";

    private static final String TAG = GlobalActionExceptionCollector.class.getName();

    @Override
    public void collectException(Throwable exception, Map dispatchActionMetaData) {
        if (!ErrorMsgUtil.isNetworkError(exception)) {
            Crashlytics.logException(exception);
            EventPublisherManager.getInstance().publishOriginalEvent(EXCEPTION_EVENT_KEY, generateDataMap(exception, dispatchActionMetaData));
        }
    }

    private Map<String, String> generateDataMap(Throwable exception, Map dispatchActionMetaData) {

        Map<String, String> dataMap = new HashMap<String, String>();
        try {
            String className = "";
            int lineNumber = 0;
            // Only one level of cause is examined; its top frame is where it was thrown rather
            // than where it was wrapped.
            if (exception.getCause() != null) {
                className = exception.getCause().getStackTrace()[0].getClassName();
                lineNumber = exception.getCause().getStackTrace()[0].getLineNumber();
            } else {
                className = exception.getStackTrace()[0].getClassName();
                lineNumber = exception.getStackTrace()[0].getLineNumber();
            }

            dataMap.put(EXCEPTION_CLASS_NAME, className);
            dataMap.put(EXCEPTION_LINE_NUMBER, String.valueOf(lineNumber));

            // Example: a metadata map with two values gives "actionData0" and "actionData1",
            // numbered in the map's iteration order, not by key.
            int index = 0;
            for (Object object : dispatchActionMetaData.values()) {
                String objectJson = JacksonSerializer.newPrettySerializer().serializeAsString(object);
                dataMap.put("actionData" + String.valueOf(index), objectJson);
                index++;
            }
        } catch (Exception e) {
            // If anything above fails, such as an empty stack trace or serialization error, the
            // entries put so far are kept and that partial map is still published.
            LogUtil.e(TAG, "收集异常信息失败", e);
        }

        return dataMap;
    }
}

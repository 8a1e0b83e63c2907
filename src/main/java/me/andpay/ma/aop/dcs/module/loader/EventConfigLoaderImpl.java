/*
 * Keeps an event-keyed map of event configs that is filled once from the local database and then
 * refreshed from the server. The first loadEventConfig call builds the DAO and converts each
 * stored row. It then asks DcsEventConfigUpdateCenter for newer configs, passing itself as the
 * callback. updateSuccess later saves each received config and replaces its map entry. init should
 * run first so the app code reaches the request.
 */
package me.andpay.ma.aop.dcs.module.loader;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.andpay.ac.term.api.accs.model.EventConfig;
import me.andpay.ma.aop.dcs.module.dao.DcsEventConfig;
import me.andpay.ma.aop.dcs.module.dao.DcsEventConfigDao;
import me.andpay.ma.aop.dcs.module.dao.QueryDcsEventConfigCond;
import me.andpay.ma.aop.dcs.module.model.DcsEventConfigModel;
import me.andpay.ma.aop.dcs.module.update.DcsEventConfigUpdateCallback;
import me.andpay.ma.aop.dcs.module.update.DcsEventConfigUpdateCenter;
import me.andpay.ma.aop.dcs.module.util.DcsEventConfigConverter;
import me.andpay.ma.aop.dcs.module.util.EventCollector;
import me.andpay.ma.module.app.ModuleApp;
import me.andpay.timobileframework.sqlite.anno.TableName;
import me.andpay.timobileframework.util.BeanUtils;

public class EventConfigLoaderImpl implements EventConfigLoader, DcsEventConfigUpdateCallback {

    /**
     * Set only by init; it stays null if init is skipped or gets no appCode key, and the update
     * request then derives one itself.
     */
    private String appCode;
    private DcsEventConfigDao dcsEventConfigDao;
    /**
     * Null until the first load, and a non-null value marks the load as done, so later calls
     * return this same instance. It is a ConcurrentHashMap because updateSuccess writes to it from
     * the update worker thread while callers read it.
     */
    private Map<String, DcsEventConfigModel> eventConfigModelMap;

    @Override
    public Map<String, DcsEventConfigModel> loadEventConfig() {
        if (eventConfigModelMap == null) {
            eventConfigModelMap = new ConcurrentHashMap<>();
            loadDcsEventConfigDao();

            QueryDcsEventConfigCond queryDcsEventConfigCond = new QueryDcsEventConfigCond();
            List<DcsEventConfig> dcsEventConfigs = dcsEventConfigDao.query(
                    queryDcsEventConfigCond, 0L, -1L);

            if (dcsEventConfigs != null) {
                for (DcsEventConfig dcsEventConfig : dcsEventConfigs) {
                    try {
                        DcsEventConfigModel dcsEventConfigModel = DcsEventConfigConverter
                                .convertToModel(dcsEventConfig);
                        // Keyed by event name, so when two rows share an event the later one wins.
                        eventConfigModelMap.put(dcsEventConfigModel.getEvent(), dcsEventConfigModel);
                    } catch (Exception e) {
                        // A row that fails to convert is skipped and reported as an error event
                        // carrying its event name.
                        Map<String, String> dataMap = new HashMap<String, String>();
                        dataMap.put("eventKey", dcsEventConfig.getEvent());
                        EventCollector.collectEvent("c|dcs_eventConfig_error", dataMap);
                    }
                }
            }

            // Requested only after the local rows are in the map, so entries received from the
            // server overwrite the local ones rather than the reverse.
            DcsEventConfigUpdateCenter.updateDcsEventConfig(appCode,
                    dcsEventConfigDao.getLastUpdateTime(), this);
        }
        return eventConfigModelMap;
    }

    @Override
    public void init(Map<String, Object> params) {
        if (params != null) {
            if (params.containsKey("appCode")) {
                appCode = String.valueOf(params.get("appCode"));
            }
        }
    }

    @Override
    public void updateSuccess(List<EventConfig> eventConfigs) {
        if (eventConfigs != null) {
            for (EventConfig eventConfig : eventConfigs) {
                try {
                    DcsEventConfig dcsEventConfig = new DcsEventConfig();
                    BeanUtils.copyProperties(eventConfig, dcsEventConfig);
                    // The update time is stored as a string in this pattern; a null update time
                    // throws in format, and the item is reported instead of saved.
                    SimpleDateFormat sdf  = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateStr = sdf.format(eventConfig.getUpdateTime());
                    dcsEventConfig.setUpdateTimeStr(dateStr);
                    dcsEventConfigDao.insertOrUpdate(dcsEventConfig);
                    // Persisted before the map entry is replaced, so an item whose conversion
                    // fails is still stored but is not live until the next load.
                    eventConfigModelMap.put(eventConfig.getEvent(),
                            DcsEventConfigConverter.convertToModel(dcsEventConfig));
                } catch (Exception e) {
                    Map<String, String> dataMap = new HashMap<String, String>();
                    dataMap.put("eventKey", eventConfig.getEvent());
                    EventCollector.collectEvent("c|dcs_eventConfig_error", dataMap);
                }
            }
        }
    }

    private void loadDcsEventConfigDao() {
        if (dcsEventConfigDao == null) {
            TableName tableName = DcsEventConfig.class.getAnnotation(TableName.class);
            dcsEventConfigDao = new DcsEventConfigDao(ModuleApp.getModuleApp()
                    .getApplicationContext(), tableName.name(), null, tableName.version());
        }
    }
}

package me.andpay.ac.term.api.accs.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The config of one analytics event key: its configs, the definition of the data it carries
 * (JSON, data name to "Class.field|$.jsonPath"), its version, whether collecting it is forbidden,
 * and when it was last changed.
 */
public class EventConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String event;

    private String configs;

    private String dataParseDef;

    private Integer configVersion;

    private Boolean clforbid;

    private Date updateTime;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }

    public String getDataParseDef() {
        return dataParseDef;
    }

    public void setDataParseDef(String dataParseDef) {
        this.dataParseDef = dataParseDef;
    }

    public Integer getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(Integer configVersion) {
        this.configVersion = configVersion;
    }

    public Boolean getClforbid() {
        return clforbid;
    }

    public void setClforbid(Boolean clforbid) {
        this.clforbid = clforbid;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}

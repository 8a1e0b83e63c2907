package me.andpay.oem.kb.dao.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import me.andpay.ac.term.api.ifs.model.BizAction;
import me.andpay.ac.term.api.ifs.model.FormatData;

/**
 * An info flow record as the app keeps and shows it (see InfoFlowRecord). templateName picks the
 * card layout: local_signle_image_layout (formatData[0] is the image URL), local_vertical_text_layout
 * (subject, then content lines) or local_rich_text_layout (formatData[0] is HTML). bizActions holds
 * the main-area action and the button actions.
 */
public class FlowInfoCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private String templateName;

    private Date updateTime;

    private List<FormatData> formatData;

    private List<BizAction> bizActions;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public List<FormatData> getFormatData() {
        return formatData;
    }

    public void setFormatData(List<FormatData> formatData) {
        this.formatData = formatData;
    }

    public List<BizAction> getBizActions() {
        return bizActions;
    }

    public void setBizActions(List<BizAction> bizActions) {
        this.bizActions = bizActions;
    }
}

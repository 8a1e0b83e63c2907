/*
 * Describes one overdue rule or stage for display: a code, a date kept as a string, fee and result
 * texts, a trigger condition with a triggered flag, a title, a maximum day count, an optional
 * extra link with its title, and a show flag.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

public class OverdueDescription {

    private String code;
    /**
     * The date is a String, not a Date, so its format is whatever the producer wrote; nothing here
     * parses or checks it.
     */
    private String date;
    //逾期费用描述
    private String overdueDesc;

    /**
     * Primitive boolean, false until set; triggerCondition and maxDays are ints that read 0 until
     * set.
     */
    private boolean triggered;
    //逾期结果描述
    private String resultDesc;
    //逾期触发条件
    private int triggerCondition;
    //扩展跳转链接
    private String extUri;
    private String title;
    private int maxDays;
    /**
     * Defaults to true, so a new description is shown unless setShow(false) is called;
     * OverdueResult uses the same default.
     */
    private boolean show = true;
    private String extUriTitle;


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getOverdueDesc() {
        return overdueDesc;
    }

    public void setOverdueDesc(String overdueDesc) {
        this.overdueDesc = overdueDesc;
    }

    public String getResultDesc() {
        return resultDesc;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }

    /**
     * Boolean getters use the is prefix, which JavaBeans tools read as the triggered and show
     * properties.
     */
    public boolean isTriggered() {
        return triggered;
    }

    public void setTriggered(boolean triggered) {
        this.triggered = triggered;
    }

    public int getTriggerCondition() {
        return triggerCondition;
    }

    public void setTriggerCondition(int triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public String getExtUri() {
        return extUri;
    }

    public void setExtUri(String extUri) {
        this.extUri = extUri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(int maxDays) {
        this.maxDays = maxDays;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public String getExtUriTitle() {
        return extUriTitle;
    }

    public void setExtUriTitle(String extUriTitle) {
        this.extUriTitle = extUriTitle;
    }
}

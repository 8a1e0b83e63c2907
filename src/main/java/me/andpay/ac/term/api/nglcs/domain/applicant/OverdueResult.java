/*
 * Wraps a list of OverdueDescription entries with a result text, an overdue day count and a show
 * flag that defaults to true.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

import java.util.List;

public class OverdueResult {


    //逾期描述列表
    private List<OverdueDescription> overdueDescriptions;
    //逾期结果描述
    private String result;
    //逾期天数
    private int overdueDays;

    /**
     * Starts true, matching OverdueDescription.show; overdueDays is an int that reads 0 until set.
     */
    private boolean show = true;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    /**
     * Returns the stored list itself, null until set, so changes to it alter this result.
     */
    public List<OverdueDescription> getOverdueDescriptions() {
        return overdueDescriptions;
    }

    public void setOverdueDescriptions(List<OverdueDescription> overdueDescriptions) {
        this.overdueDescriptions = overdueDescriptions;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getOverdueDays() {
        return overdueDays;
    }

    public void setOverdueDays(int overdueDays) {
        this.overdueDays = overdueDays;
    }

}

/*
 * Describes a credit line: its full and remaining amount as BigDecimal, line and evaluation status
 * as strings, and the last active and expiry dates.
 */
package me.andpay.ac.term.api.nglcs.domain.applicant;

import java.math.BigDecimal;
import java.util.Date;

public class LoanLine {
    private BigDecimal line;
    /**
     * Date fields are mutable java.util.Date objects stored and returned by reference, so changing
     * a returned Date changes this object's state.
     */
    private Date lastActiveDate;
    private String lineStatus;
    private String evaluationStatus;
    private Date lineExpiredDate;
    /**
     * Kept apart from line; nothing in this class holds remainLine at or below line, so whoever
     * sets both must keep them consistent.
     */
    private BigDecimal remainLine;

    public BigDecimal getLine() {
        return line;
    }

    public void setLine(BigDecimal line) {
        this.line = line;
    }

    public Date getLastActiveDate() {
        return lastActiveDate;
    }

    public void setLastActiveDate(Date lastActiveDate) {
        this.lastActiveDate = lastActiveDate;
    }

    public String getLineStatus() {
        return lineStatus;
    }

    public void setLineStatus(String lineStatus) {
        this.lineStatus = lineStatus;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public Date getLineExpiredDate() {
        return lineExpiredDate;
    }

    public void setLineExpiredDate(Date lineExpiredDate) {
        this.lineExpiredDate = lineExpiredDate;
    }

    public BigDecimal getRemainLine() {
        return remainLine;
    }

    public void setRemainLine(BigDecimal remainLine) {
        this.remainLine = remainLine;
    }
}

package me.andpay.oem.kb.biz.home.card.data;

import java.io.Serializable;
import java.util.Date;

/**
 * A one-line info flow entry on the home page: its subject and when it was last updated.
 */
public class InfoCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private String subject;

    private Date time;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}

/*
 * Stand-in for MiPushMessage of the Xiaomi push SDK, which is not served: one pushed message, with
 * the title and description of its notification, its content (the app's payload), and whether it
 * was shown as a notification (then its delivery means the user clicked that notification) or
 * passed through silently.
 */
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class MiPushMessage implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String title;

    private final String description;

    private final String content;

    private final boolean notified;

    public MiPushMessage(String title, String description, String content, boolean notified) {
        this.title = title;
        this.description = description;
        this.content = content;
        this.notified = notified;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public boolean isNotified() {
        return notified;
    }
}

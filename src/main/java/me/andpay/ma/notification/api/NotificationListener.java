package me.andpay.ma.notification.api;

import java.util.Map;

/**
 * Receives what a push channel reports: binding results, messages and notification clicks. Calls
 * come on the main thread.
 */
public interface NotificationListener {

    /**
     * A notification was shown by the channel: its title, summary and extras.
     */
    void onNotificationArrived(String title, String summary, String extras);

    /**
     * The device is registered with the channel; the map holds the channel's identifiers of it.
     */
    void onBindSuccess(Map<String, String> intentExtras);

    void onBindFailed(String errorMessage, String errorCode);

    /**
     * The device is unregistered; a blank or "0" code means it succeeded.
     */
    void onUnBind(String errorMessage, String errorCode);

    /**
     * A message delivered without a notification.
     */
    void onSilentMessage(String message);

    /**
     * The user clicked a notification shown by the channel.
     */
    void onNotificationClick(String title, String summary, String extras);
}

package me.andpay.timobileframework.g2.ui;

/**
 * A UI event posted through {@link TiG2UIEventManager}: its name picks the subscriber's
 * {@link TiG2UIEventBind} method, and sender is the object that posted it.
 */
public class TiG2UIEvent {

  private final String eventName;

  private final Object sender;

  public TiG2UIEvent(String eventName, Object sender) {
    this.eventName = eventName;
    this.sender = sender;
  }

  public String getEventName() {
    return eventName;
  }

  public Object getSender() {
    return sender;
  }
}

/*
 * Eager singleton: the private constructor makes instanceControl's shared instance the only
 * TiFlowControlImpl.
 */
package me.andpay.timobileframework.flow.imp;

import me.andpay.timobileframework.flow.TiFlowControl;

/**
 * The one flow control of the app.
 */
public class TiFlowControlImpl implements TiFlowControl {

  private static final TiFlowControlImpl INSTANCE = new TiFlowControlImpl();

  private TiFlowControlImpl() {
  }

  public static TiFlowControl instanceControl() {
    return INSTANCE;
  }
}

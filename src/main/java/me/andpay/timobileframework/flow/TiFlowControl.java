package me.andpay.timobileframework.flow;

/**
 * The app's page flow control, as a fragment reaches it through TiFragment.getControl().
 */
public interface TiFlowControl {
}

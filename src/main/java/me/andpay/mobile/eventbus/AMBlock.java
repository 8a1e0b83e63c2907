package me.andpay.mobile.eventbus;

/**
 * A block of work handed to AMDispatchTools to run on the main thread or in the background.
 */
public interface AMBlock {
	void invokeBlock();
}

/*
 * Pair of callbacks an event-bus subscriber implements, each taking an event of type T.
 */
package me.andpay.timobileframework.mvc.controller;

public interface ViewController<T> {
	public void onEventMainThread(T event);
	public void onEventBackgroundThread(T event);
}

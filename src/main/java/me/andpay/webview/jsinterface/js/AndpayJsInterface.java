/*
 * Contract for objects that supply JavaScript source to inject into a page.
 */
package me.andpay.webview.jsinterface.js;

public interface AndpayJsInterface {

  public String injectJsInterface();
}

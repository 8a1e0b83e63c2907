/*
 * Holds the standard URL of the browser's built-in empty page.
 */
package me.andpay.webview.constant;

public class UrlConstant {

  public final static String BLANK_URL = "about:blank";
}

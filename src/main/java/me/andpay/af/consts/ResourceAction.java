/*
 * String keys naming a resource's action: show content, reference a menu or follow a link.
 */
package me.andpay.af.consts;

public class ResourceAction {
  public static final String CONTENT = "content";
  public static final String MENU = "refMenu";
  public static final String LINK = "link";

}

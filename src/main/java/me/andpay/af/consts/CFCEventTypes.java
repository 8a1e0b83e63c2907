/*
 * Holds the string code for a button or menu click event.
 */
package me.andpay.af.consts;

public class CFCEventTypes {
  public static String BTN_CLICK = "00"; //按钮或者菜单点击事件
}

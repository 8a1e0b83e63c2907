/*
 * String codes naming the one-to-one and group push policy types.
 */
package me.andpay.af.consts;

public class CFCPushPolicyTypes {
  public static String P2P = "p2p";//一对一推送类型
  public static String GROUP = "group";//群组类型推送
}

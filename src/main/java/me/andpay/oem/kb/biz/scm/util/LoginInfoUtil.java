/*
 * Empty final class with no members, state or behaviour.
 */
package me.andpay.oem.kb.biz.scm.util;

public final class LoginInfoUtil {
}

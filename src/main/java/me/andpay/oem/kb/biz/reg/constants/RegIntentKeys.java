/*
 * String keys for passing a title value and a phone number value.
 */
package me.andpay.oem.kb.biz.reg.constants;

public interface RegIntentKeys {
    String TITLE = "title";
    String PHONE_NUMBER = "phoneNumber";
}

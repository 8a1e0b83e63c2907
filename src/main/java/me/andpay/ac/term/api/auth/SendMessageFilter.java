/*
 * Remote boolean check on a phone number and code pair, in service group "ac-term.auth-srv".
 */
package me.andpay.ac.term.api.auth;

import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.auth-srv")
public interface SendMessageFilter {

	public boolean passFilter(String phoneNumber, String code);
}

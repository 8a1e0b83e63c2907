/*
 * Service with a single call mapping TermRegisterDuidRequest to TermRegisterDuidResponse.
 */
package me.andpay.ac.term.api.duid;

import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.info-srv")
public interface TermDuidService {

	public TermRegisterDuidResponse registerDuid(TermRegisterDuidRequest request);
}

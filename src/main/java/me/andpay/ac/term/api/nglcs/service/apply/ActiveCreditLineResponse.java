/*
 * Adds only a factory that builds a fresh response with its inherited success flag set to true.
 */
package me.andpay.ac.term.api.nglcs.service.apply;

import me.andpay.ac.term.api.nglcs.service.AbstractResponse;

public class ActiveCreditLineResponse extends AbstractResponse {
	
	public static ActiveCreditLineResponse newSuccessResponse() {
		ActiveCreditLineResponse response = new ActiveCreditLineResponse();
		response.setSuccess(true);
		return response;
	}
}

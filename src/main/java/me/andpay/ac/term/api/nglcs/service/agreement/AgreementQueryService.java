/*
 * Declares one remote query call that takes a QueryAgreementRequest and returns agreement data, or
 * throws AppBizException.
 */
package me.andpay.ac.term.api.nglcs.service.agreement;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.nglcs-query-nca")
public interface AgreementQueryService {

	QueryAgreementResponse queryAgreement(QueryAgreementRequest request) throws AppBizException;

}

/*
 * Receives the results of an ID-card scan request and of a back-side verification request. Each
 * request has a success path, a failed path that carries a message, and a server-error path.
 */
package me.andpay.oem.kb.biz.scan.callback;

import me.andpay.ac.term.api.info.idcard.IdCardScanResponse;
import me.andpay.ac.term.api.nglcs.service.basicInfo.VerifyIdCardBackResponse;

public interface ScanIDCardCallback {
	public void getIdCardInfoSuccess(IdCardScanResponse res);

	public void getIdCardInfoFailed(String errorMsg);

	public void verifyIdCardBackSuccess(VerifyIdCardBackResponse res);

	public void verifyIdCardBackFailed(String errorMsg);

	public void verifyIdCardBackServerError(String resMsg);

	public void scanServerError(String resMsg);
}

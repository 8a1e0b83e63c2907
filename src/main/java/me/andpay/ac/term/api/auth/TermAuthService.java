/*
 * Remote terminal contract in "ac-term.auth-srv". Two methods take only a terminal serial number
 * and return nothing, and two turn apply data, an operation code and the serial into a TermCert.
 * Unlike the other services in this group, it sets no Sla timeout.
 */
package me.andpay.ac.term.api.auth;

import me.andpay.ac.term.api.sec.TermCert;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.auth-srv")
public interface TermAuthService {
	
	public void sendTermActCode(String termSn) throws AppBizException;

	public void sendVoiceTermActCode(String termSn) throws AppBizException;

	public TermCert signTermCertAsJKS(byte[] applyData, String operationCode, String termSn) throws AppBizException;

	public TermCert signTermCertAsPEM(byte[] applyData, String operationCode, String termSn) throws AppBizException;
	
}

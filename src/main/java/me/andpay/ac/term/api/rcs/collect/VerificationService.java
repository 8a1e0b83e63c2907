/*
 * Has the same check, accept and give-up shape as BankCardVerificationService, in the same group
 * and with the same timeouts. It returns the per-element VerificationConfig and takes
 * VerificationElements.
 */
package me.andpay.ac.term.api.rcs.collect;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.rcs-srv-nca")
public interface VerificationService {

	@Sla(timeout = 20000)
	public abstract VerificationConfig needTxnVerify(TxnElements txnElements);

	@Sla(timeout = 20000)
	public abstract VerificationResult acceptVerification(VerificationElements verificationElements);

	@Sla(timeout = 20000)
	public abstract void giveUpVerification(VerificationElements verificationElement);

}

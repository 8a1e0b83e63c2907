/*
 * Declares a remote service in the ac-term.rcs-srv-nca group. needToVerify decides from the
 * transaction elements whether a card needs verifying, then a verification is either accepted or
 * given up. All three methods carry the same 20000 timeout.
 */
package me.andpay.ac.term.api.rcs.collect;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.rcs-srv-nca")
public interface BankCardVerificationService {

	@Sla(timeout = 20000)
	public abstract CardVerifyConfig needToVerify(TxnElements txnElements);

	@Sla(timeout = 20000)
	public abstract CardVerificationResult acceptVerification(CardVerificationElements cardverificationElements);

	@Sla(timeout = 20000)
	public abstract void giveUpVerification(CardVerificationElements cardverificationElements);

}

package me.andpay.oem.kb.biz.income.withdraw.helper;

import me.andpay.ac.term.api.cif.AccountWithdrawAgreement;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.oem.kb.biz.income.withdraw.data.CashAccount;
import me.andpay.oem.kb.biz.income.withdraw.data.SettleAccount;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawInfo;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawParam;

/**
 * Builds the withdraw screen's data from what WithdrawAction loads.
 */
public class WithdrawInfoConverter {

	/**
	 * The rules of the withdraw agreement: service time, the fee as text (for example
	 * "0.55%+2元/笔"), whether holidays count as service days (false when the agreement leaves it
	 * open), the amount bounds and the stop flag. Null for a null agreement.
	 */
	public static WithdrawParam getWithdrawParam(AccountWithdrawAgreement agreement) {
		if (agreement == null) {
			return null;
		}
		WithdrawParam withdrawParam = new WithdrawParam();
		withdrawParam.setServiceTime(agreement.getWithdrawSrvTime());
		withdrawParam.setServiceFee(CommonHelper.getServiceFee(agreement.getFeeRate(), agreement.getFixedFee()));
		withdrawParam.setHolidayFlag(Boolean.TRUE.equals(agreement.getHolidayFlag()));
		withdrawParam.setMinWithdrawAmt(agreement.getMinWithdrawAmt());
		withdrawParam.setMaxWithdrawAmt(agreement.getMaxWithdrawAmt());
		withdrawParam.setStopWithdrawFlag(agreement.isStopWithdrawFlag());
		return withdrawParam;
	}

	/**
	 * Puts the three parts together as they are; any of them may be null.
	 */
	public static WithdrawInfo convert(SettleAccount settleAccount, CashAccount cashAccount,
			WithdrawParam withdrawParam) {
		WithdrawInfo withdrawInfo = new WithdrawInfo();
		withdrawInfo.setSettleAccount(settleAccount);
		withdrawInfo.setCashAccount(cashAccount);
		withdrawInfo.setWithdrawParam(withdrawParam);
		return withdrawInfo;
	}
}

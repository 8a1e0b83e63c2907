package me.andpay.oem.kb.biz.income.withdraw.data;

/**
 * Bundles the settlement account, cash account and withdraw limits that WithdrawInfoConverter
 * combines and loadWithdrawData hands to the callback in one object.
 */
public class WithdrawInfo {

    private SettleAccount mSettleAccount;

    private CashAccount mCashAccount;

    private WithdrawParam mWithdrawParam;

    public SettleAccount getSettleAccount() {
        return mSettleAccount;
    }

    public void setSettleAccount(SettleAccount settleAccount) {
        mSettleAccount = settleAccount;
    }

    public CashAccount getCashAccount() {
        return mCashAccount;
    }

    public void setCashAccount(CashAccount cashAccount) {
        mCashAccount = cashAccount;
    }

    public WithdrawParam getWithdrawParam() {
        return mWithdrawParam;
    }

    public void setWithdrawParam(WithdrawParam withdrawParam) {
        mWithdrawParam = withdrawParam;
    }
}

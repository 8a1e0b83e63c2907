/*
 * Loads everything a withdrawal screen needs and sends withdrawal requests to the server's cash
 * account service, reporting each outcome through a callback instead of a returned view.
 * loadWithdrawData fetches the account's withdraw agreement first, because both the limits
 * (WithdrawParam) and the cash balance lookup depend on it; it then resolves the settlement
 * account and merges all three into one WithdrawInfo. trialApplyWithdraw and applyWithdraw each
 * forward a CawsApplyRequest taken from the request's parameters. Every public handler returns
 * null; results travel only through the handler object the request carries.
 */
package me.andpay.oem.kb.biz.income.withdraw.action;

import android.support.annotation.NonNull;

import com.google.inject.Inject;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ac.term.api.cas.CashAcctService;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.ac.term.api.cas.CawsApplyResponse;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreement;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreementService;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.info.CardInfoService;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.oem.kb.biz.income.withdraw.data.CashAccount;
import me.andpay.oem.kb.biz.income.withdraw.data.SettleAccount;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawInfo;
import me.andpay.oem.kb.biz.income.withdraw.data.WithdrawParam;
import me.andpay.oem.kb.biz.income.withdraw.data.source.WithDrawDataSource;
import me.andpay.oem.kb.biz.income.withdraw.helper.WithdrawInfoConverter;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.mvc.support.TiApplication;
import me.andpay.timobileframework.util.BeanUtils;

@ActionMapping(domain = WithdrawAction.DOMAIN_NAME)
public class WithdrawAction extends MultiAction {

    /**
     * Domain path under which the framework routes requests to this action class.
     */
    public static final String DOMAIN_NAME = "/home/withdraw.action";
    /**
     * Parameter key under which callers must place a CawsApplyRequest for the two apply handlers.
     */
    public static final String EXTRA_WITHDRAW_DATA = "me.andpay.ma.dhc.extra_withdraw_data";
    public static final String EXTRA_WITHDRAW_CASH_ACCT = "me.andpay.ma.dhc.extra_withdraw_cash_acct";
    /**
     * These three values equal the names of the handler methods below.
     */
    public static final String LOAD_WITHDRAW_DATA = "loadWithdrawData";
    public static final String TRIAL_APPLY_WITHDRAW = "trialApplyWithdraw";
    public static final String APPLY_WITHDRAW = "applyWithdraw";

    /**
     * Parses the settlement card number to add issuer details to the settlement account.
     */
    private CardInfoService mCardInfoService;

    /**
     * Supplies the withdraw agreement that both the limits and the cash account lookup start from.
     */
    private AccountWithdrawAgreementService mAccountWithdrawAgreementService;

    /**
     * Fallback source of settlement info when none is held in the application.
     */
    private PartyInfoService mPartyInfoService;

    /**
     * Serves balance lookups, trial applications and real withdrawal applications.
     */
    private CashAcctService mCashAcctService;

    @Inject
    private TiApplication mTiApplication;

    /**
     * The handler must implement LoadWithdrawDataCallback; the cast sits outside the try, so any
     * other handler type throws out of this method instead of reaching a callback. Any exception
     * in the steps, including one from a conversion, is passed to onWithDrawDataNotAvailable and
     * no partial WithdrawInfo is delivered.
     */
    public ModelAndView loadWithdrawData(ActionRequest request) {
        WithDrawDataSource.LoadWithdrawDataCallback callback = (WithDrawDataSource.LoadWithdrawDataCallback) request.getHandler();
        try {
            AccountWithdrawAgreement accountWithdrawAgreement = mAccountWithdrawAgreementService.getAccountWithdrawAgreement();

            WithdrawParam withdrawParam = WithdrawInfoConverter.getWithdrawParam(accountWithdrawAgreement);

            SettleAccount settleAccount = getSettleAccount();

            // Needs the agreement because the balance is looked up by the agreement's virtual
            // account number.
            CashAccount cashAccount = getCashAccount(accountWithdrawAgreement);

            WithdrawInfo withdrawInfo = WithdrawInfoConverter.convert(settleAccount, cashAccount, withdrawParam);
            callback.onWithDrawDataLoaded(withdrawInfo);
        } catch (Exception e) {
            callback.onWithDrawDataNotAvailable(e);
        }
        return null;
    }

    /**
     * Builds the CashAccount from the balance record, then sets the stop flag from the agreement
     * after the copy, so the agreement's value wins over anything the copy produced.
     */
    private CashAccount getCashAccount(AccountWithdrawAgreement accountWithdrawAgreement) throws AppBizException {
        CashAcct cashAcct = mCashAcctService.getBalance(accountWithdrawAgreement.getVirAcctNo());

        CashAccount cashAccount = BeanUtils.copyProperties(CashAccount.class, cashAcct);
        cashAccount.setStopWithdrawFlag(accountWithdrawAgreement.isStopWithdrawFlag());

        return cashAccount;
    }

    @NonNull
    private SettleAccount getSettleAccount() throws AppBizException {
        SettleAccount settleAccount = null;
        PartySettleInfo partySettleInfo = CommonHelper.getPartySettleInfo(mTiApplication);
        if (partySettleInfo == null) {
            partySettleInfo = mPartyInfoService.getPartySettleInfo();
        }
        if (partySettleInfo != null) {
            settleAccount = BeanUtils.copyProperties(SettleAccount.class, partySettleInfo);

            CardInfo cardInfo = mCardInfoService.parseCardInfo(partySettleInfo.getSettleAccountNo());
            if (cardInfo != null) {
                settleAccount.setIssuerId(cardInfo.getCardIssuerId());
                settleAccount.setCardIssuerName(cardInfo.getCardIssuerName());
            }
        }
        return settleAccount;
    }

    /**
     * Sends the CawsApplyRequest to the service's trial call. The parameter cast is inside the
     * try, so a missing or wrongly typed parameter reaches onTrialApplyWithdrawNotAvailable; the
     * handler cast is not.
     */
    public ModelAndView trialApplyWithdraw(ActionRequest request) {
        WithDrawDataSource.TrialApplyWithDrawCallback callback = (WithDrawDataSource.TrialApplyWithDrawCallback) request.getHandler();
        try {
            CawsApplyRequest cawsApplyRequest = (CawsApplyRequest) request.getParameterValue(EXTRA_WITHDRAW_DATA);
            CawsApplyResponse cawsApplyResponse = mCashAcctService.trialApplyWithdraw(cawsApplyRequest);
            callback.onTrialWithdrawSuccess(cawsApplyResponse);
        } catch (Exception e) {
            callback.onTrialApplyWithdrawNotAvailable(e);
        }
        return null;
    }

    /**
     * Same flow as trialApplyWithdraw but calls the service's applyWithdraw and reports through
     * ApplyWithDrawCallback.
     */
    public ModelAndView applyWithdraw(ActionRequest request) {
        WithDrawDataSource.ApplyWithDrawCallback callback = (WithDrawDataSource.ApplyWithDrawCallback) request.getHandler();
        try {
            CawsApplyRequest cawsApplyRequest = (CawsApplyRequest) request.getParameterValue(EXTRA_WITHDRAW_DATA);
            CawsApplyResponse cawsApplyResponse = mCashAcctService.applyWithdraw(cawsApplyRequest);
            callback.onApplyWithdrawSuccess(cawsApplyResponse);
        } catch (Exception e) {
            callback.onApplyWithdrawNotAvailable(e);
        }
        return null;
    }
}

// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.andpay.ac.term.api.cas.CashAcct;
import me.andpay.ac.term.api.cas.CashAcctService;
import me.andpay.ac.term.api.cas.CashAcctTxn;
import me.andpay.ac.term.api.cas.CawsApplyRequest;
import me.andpay.ac.term.api.cas.CawsApplyResponse;
import me.andpay.ac.term.api.cif.AccountWithdrawAgreement;
import me.andpay.ti.base.AppBizException;

/**
 * The cash account of the session's party and withdrawals from it to the party's settle card, by
 * the party's withdraw agreement. The fee (amt × feeRate, rounded to the fen, plus fixedFee) is
 * taken from the amount, so fundAmt = amt - fee reaches the card.
 */
class CashAcctServiceImpl implements CashAcctService {

  private final Store store;

  CashAcctServiceImpl(Store store) {
    this.store = store;
  }

  public CashAcct getBalance(String virAcctNo) throws AppBizException {
    Store.Party party = account(virAcctNo);
    CashAcct acct = new CashAcct();
    acct.setAcctNo(party.virAcctNo);
    acct.setAcctBalance(party.balance);
    acct.setAcctAvaliableBalance(party.balance);
    return acct;
  }

  public List<CashAcctTxn> queryAcctTxns(String virAcctNo, Long maxAcctTxnId, int max) throws AppBizException {
    List<CashAcctTxn> list = new ArrayList<CashAcctTxn>();
    for (CashAcctTxn txn : account(virAcctNo).txns) {
      if (list.size() >= max) {
        break;
      }
      if (maxAcctTxnId == null || txn.getAcctTxnId() < maxAcctTxnId) {
        list.add(txn);
      }
    }
    return list;
  }

  public CawsApplyResponse trialApplyWithdraw(CawsApplyRequest request) throws AppBizException {
    return check(store.party(), request);
  }

  public CawsApplyResponse applyWithdraw(CawsApplyRequest request) throws AppBizException {
    Store.Party party = store.party();
    CawsApplyResponse response = check(party, request);
    String cardNo = party.settle.getSettleAccountNo();
    store.addTxn(party, request.getAmt().negate(), "提现至" + party.settle.getSettleAccountPrimaryBankName()
        + "(" + cardNo.substring(cardNo.length() - 4) + ")，手续费" + response.getWithdrawFee().toPlainString() + "元");
    store.notify(store.user(), "提现申请已受理", "提现" + request.getAmt().toPlainString() + "元，到账"
        + response.getFundAmt().toPlainString() + "元。");
    return response;
  }

  private Store.Party account(String virAcctNo) throws AppBizException {
    Store.Party party = store.party();
    if (!party.virAcctNo.equals(virAcctNo)) {
      throw new AppBizException("CAS.001", "账户不存在");
    }
    return party;
  }

  private CawsApplyResponse check(Store.Party party, CawsApplyRequest request) throws AppBizException {
    AccountWithdrawAgreement agreement = party.withdrawAgreement;
    BigDecimal amt = request.getAmt();
    if (request.getOwner() != null && !request.getOwner().equals(party.partyId)) {
      throw new AppBizException("CAS.001", "账户不存在");
    }
    if (agreement.isStopWithdrawFlag()) {
      throw new AppBizException("CAS.002", "提现服务已暂停");
    }
    if (party.settle.getSettleAccountNo() == null) {
      throw new AppBizException("CAS.003", "请先设置收款账户");
    }
    if (amt == null || amt.compareTo(BigDecimal.ZERO) <= 0) {
      throw new AppBizException("CAS.004", "请输入提现金额");
    }
    if (agreement.getMinWithdrawAmt() != null && amt.compareTo(agreement.getMinWithdrawAmt()) < 0) {
      throw new AppBizException("CAS.004", "单笔提现金额不能低于" + agreement.getMinWithdrawAmt().toPlainString() + "元");
    }
    if (agreement.getMaxWithdrawAmt() != null && amt.compareTo(agreement.getMaxWithdrawAmt()) > 0) {
      throw new AppBizException("CAS.004", "单笔提现金额不能超过" + agreement.getMaxWithdrawAmt().toPlainString() + "元");
    }
    if (agreement.getDailyWithdrawAmtQuota() != null
        && withdrawnToday(party).add(amt).compareTo(agreement.getDailyWithdrawAmtQuota()) > 0) {
      throw new AppBizException("CAS.005", "超出当日提现额度");
    }
    if (!inServiceTime(agreement.getWithdrawSrvTime())) {
      throw new AppBizException("CAS.006", "当前不在提现服务时间（" + agreement.getWithdrawSrvTime() + "）内");
    }
    if (amt.compareTo(party.balance) > 0) {
      throw new AppBizException("CAS.007", "可提现余额不足");
    }
    BigDecimal fee = BigDecimal.ZERO;
    if (agreement.getFeeRate() != null) {
      fee = amt.multiply(agreement.getFeeRate()).setScale(2, RoundingMode.HALF_UP);
    }
    if (agreement.getFixedFee() != null) {
      fee = fee.add(agreement.getFixedFee());
    }
    if (fee.compareTo(amt) >= 0) {
      throw new AppBizException("CAS.008", "提现金额不足以支付手续费");
    }
    CawsApplyResponse response = new CawsApplyResponse();
    response.setAmt(amt);
    response.setWithdrawFee(fee);
    response.setFundAmt(amt.subtract(fee));
    return response;
  }

  /**
   * Withdrawals are the account's only debits.
   */
  private static BigDecimal withdrawnToday(Store.Party party) {
    Calendar start = Calendar.getInstance();
    start.set(Calendar.HOUR_OF_DAY, 0);
    start.set(Calendar.MINUTE, 0);
    start.set(Calendar.SECOND, 0);
    start.set(Calendar.MILLISECOND, 0);
    BigDecimal sum = BigDecimal.ZERO;
    for (CashAcctTxn txn : party.txns) {
      if (txn.getAmt().signum() < 0 && !txn.getAcctTxnTime().before(start.getTime())) {
        sum = sum.subtract(txn.getAmt());
      }
    }
    return sum;
  }

  /**
   * srvTime is "HH:mm-HH:mm"; none means always.
   */
  private static boolean inServiceTime(String srvTime) {
    if (srvTime == null || !srvTime.matches("\\d{2}:\\d{2}-\\d{2}:\\d{2}")) {
      return true;
    }
    String now = new SimpleDateFormat("HH:mm").format(new Date());
    return now.compareTo(srvTime.substring(0, 5)) >= 0 && now.compareTo(srvTime.substring(6)) <= 0;
  }
}

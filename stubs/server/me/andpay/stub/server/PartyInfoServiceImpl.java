// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.FlexFieldDefine;
import me.andpay.ac.term.api.base.ReviewResult;
import me.andpay.ac.term.api.cif.ApplyT0SettleRequest;
import me.andpay.ac.term.api.cif.FullPartyInfo;
import me.andpay.ac.term.api.cif.MsrInfo;
import me.andpay.ac.term.api.cif.MsrQuota;
import me.andpay.ac.term.api.cif.MultiModeApplyT0SettleRequest;
import me.andpay.ac.term.api.cif.MultiModeApplyT0SettleResponse;
import me.andpay.ac.term.api.cif.PartyApplyInfo;
import me.andpay.ac.term.api.cif.PartyInfo;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.ac.term.api.cif.PartySettleInfo;
import me.andpay.ac.term.api.cif.QueryMsrInfoCond;
import me.andpay.ac.term.api.cif.RaiseQuotaIndexResponse;
import me.andpay.ac.term.api.cif.RaiseQuotaRequest;
import me.andpay.ac.term.api.cif.RaiseT1QuotaRequest;
import me.andpay.ac.term.api.cif.SettleAccountRequest;
import me.andpay.ac.term.api.cif.T0OpenStlParas;
import me.andpay.ac.term.api.cif.T0SrvFeeInfo;
import me.andpay.ac.term.api.cif.UpdateBusinessInfoRequest;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ac.term.api.raiseQuota.RaiseQuotaResp;
import me.andpay.ac.term.api.rcs.PartyTxnAmtQuotaInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.TreeNode;

/**
 * The session's party: its details and settle account, which the user changes with the login
 * password, and the settle bank lookups.
 */
class PartyInfoServiceImpl implements PartyInfoService {

  private final Store store;

  private final Onboarding onboarding;

  PartyInfoServiceImpl(Store store, Onboarding onboarding) {
    this.store = store;
    this.onboarding = onboarding;
  }

  /**
   * With the name of the user's referrer: the person's name, or the phone number of a referrer
   * not yet real-named.
   */
  public FullPartyInfo getFullPartyInfo() {
    FullPartyInfo info = Beans.fullPartyInfo(store.party());
    Store.User referrer = store.users.get(store.user().referrerUserName);
    if (referrer != null) {
      info.setReferrerNameCn(referrer.personName != null ? referrer.personName : referrer.userName);
    }
    return info;
  }

  public PartySettleInfo getPartySettleInfo() {
    return store.party().settle;
  }

  public List<BankInfo> queryCnapsBank(QueryCnapsBankCond cond) throws AppBizException {
    return onboarding.cnapsBank(cond);
  }

  public List<BankInfo> getSettleAccountBankList() {
    return onboarding.settleBanks();
  }

  public List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond queryCnapsCodeCond) {
    return onboarding.cnapsCodes(queryCnapsCodeCond);
  }

  public T0StlOpenParas getT0StlOpenParas() {
    return onboarding.t0Paras();
  }

  public D0StlOpenParas getD0StlOpenParas() {
    return onboarding.d0Paras();
  }

  public void updateBusinessInfo(UpdateBusinessInfoRequest request) throws AppBizException {
    checkPassword(request.getPassword());
    if (request.getPlaceAddress() == null || request.getPlaceAddress().trim().isEmpty()) {
      throw new AppBizException("CIF.101", "请输入经营地址");
    }
    store.party().settle.setPlaceAddress(request.getPlaceAddress().trim());
  }

  /**
   * A personal account must be held by the person the party was real-named for.
   */
  public void updateSettleAccountInfo(SettleAccountRequest request) throws AppBizException {
    checkPassword(request.getPassword());
    Store.Party party = store.party();
    CardInfo cardInfo = onboarding.checkSettleCard(request.getSettleAccountNo());
    PartySettleInfo settle = party.settle;
    boolean corp = Boolean.TRUE.equals(request.isSettleAccountCorpFlag());
    String holder = request.getSettleAccountHolder() == null ? settle.getCertName() : request.getSettleAccountHolder().trim();
    if (!corp && settle.getCertName() != null && !settle.getCertName().equals(holder)) {
      throw new AppBizException("CIF.102", "个人收款账户须为本人名下的银行卡");
    }
    settle.setSettleAccountNo(request.getSettleAccountNo().replace(" ", ""));
    settle.setSettleAccountHolder(holder);
    settle.setSettleAccountCorpFlag(corp);
    settle.setSettleAccountPrimaryBankName(cardInfo.getCardIssuerName());
    settle.setSettleAccountBankName(request.getSettleAccountBankName());
    settle.setSettleAccountCityCode(request.getSettleAccountCityCode());
    settle.setSettleAccountBankIcon(Banks.toBankInfo(store.banks.byIssuerId(cardInfo.getCardIssuerId())).getIcon());
  }

  /**
   * The number and its bank only; the app checks the card's type after parsing it, and the
   * account's change or the real-name application check it again.
   */
  public void validateSettleAccountNo(SettleAccountRequest request) throws AppBizException {
    onboarding.checkCard(request.getSettleAccountNo());
  }

  private void checkPassword(String password) throws AppBizException {
    if (!store.checkPassword(store.user(), password)) {
      throw new AppBizException("TERM.104", "登录密码不正确");
    }
  }

  public List<FlexFieldDefine> getFlexFieldDefines() {
    throw new UnsupportedOperationException();
  }

  public RaiseQuotaIndexResponse queryRaiseQuotaIndex() {
    throw new UnsupportedOperationException();
  }

  public PartyInfo getPartyInfo(String partyId) {
    throw new UnsupportedOperationException();
  }

  public TreeNode<PartyInfo> getPartyInfoHierarchy(String partyId, int maxParent) {
    throw new UnsupportedOperationException();
  }

  public boolean isUnderAndpayOfficialAgent(String partyId) {
    throw new UnsupportedOperationException();
  }

  public T0OpenStlParas getOpenT0StlParas() {
    throw new UnsupportedOperationException();
  }

  public PartyTxnAmtQuotaInfo getCashierCorpQuota() {
    throw new UnsupportedOperationException();
  }

  public RaiseQuotaResp raiseQuota(RaiseQuotaRequest raiseQuotaRequest) {
    throw new UnsupportedOperationException();
  }

  public void raiseT1Quota(RaiseT1QuotaRequest raiseT1QuotaRequest) {
    throw new UnsupportedOperationException();
  }

  public boolean raiseQuotaGuide(String currentTxnId, String nextTxnId) {
    throw new UnsupportedOperationException();
  }

  public boolean raiseQuotaGuideByTxnId(String txnId) {
    throw new UnsupportedOperationException();
  }

  public PartyApplyInfo getPartyApplyInfo() {
    throw new UnsupportedOperationException();
  }

  public void sendBindBankCardVerificationCode(String bankCardNo) {
    throw new UnsupportedOperationException();
  }

  public void applyT0Settle(ApplyT0SettleRequest applyT0SettleRequest) {
    throw new UnsupportedOperationException();
  }

  public T0SrvFeeInfo getAgencyT0SrvFeeInfo() {
    throw new UnsupportedOperationException();
  }

  public List<ReviewResult> queryReviewResult() {
    throw new UnsupportedOperationException();
  }

  public List<MsrInfo> queryMsrInfos(QueryMsrInfoCond cond, long lastId, int limit) {
    throw new UnsupportedOperationException();
  }

  public MultiModeApplyT0SettleResponse multiModeApplyT0Settle(MultiModeApplyT0SettleRequest multiModeApplyT0SettleRequest) {
    throw new UnsupportedOperationException();
  }

  public List<MsrQuota> getMsrQuotas() {
    throw new UnsupportedOperationException();
  }
}

/*
 * Remote party-information service in group ac-term.cif-srv-nca. It covers profile and hierarchy
 * lookups, bank and CNAPS code queries, business and settlement account updates, quota raising, T0
 * and D0 settlement parameters and applications, review results and msr listings. Most methods
 * carry an Sla timeout of 20 * 1000; validateSettleAccountNo has 10 * 1000. Six have none:
 * queryRaiseQuotaIndex, the official-agent check, getOpenT0StlParas, getCashierCorpQuota,
 * raiseQuotaGuide and raiseQuotaGuideByTxnId. Methods declaring AppBizException report business
 * failures through it, while others, such as queryMsrInfos, declare no checked exception.
 */
package me.andpay.ac.term.api.cif;

import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.FlexFieldDefine;
import me.andpay.ac.term.api.base.ReviewResult;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ac.term.api.raiseQuota.RaiseQuotaResp;
import me.andpay.ac.term.api.rcs.PartyTxnAmtQuotaInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;
import me.andpay.ti.util.TreeNode;

@LnkService(serviceGroup = "ac-term.cif-srv-nca")
public interface PartyInfoService {

  @Sla(timeout = 20 * 1000)
  List<FlexFieldDefine> getFlexFieldDefines();

  @Sla(timeout = 20 * 1000)
  FullPartyInfo getFullPartyInfo() throws AppBizException;

  RaiseQuotaIndexResponse queryRaiseQuotaIndex() throws AppBizException;

  @Sla(timeout = 20 * 1000)
  PartyInfo getPartyInfo(String partyId) throws AppBizException;

  /**
   * Returns a TreeNode of PartyInfo for partyId; maxParent is a plain int, so the caller must
   * always supply a depth value.
   */
  @Sla(timeout = 20 * 1000)
  TreeNode<PartyInfo> getPartyInfoHierarchy(String partyId, int maxParent) throws AppBizException;

  /**
   * 查询该个人是否是官方运营代理商旗下的商户
   *
   * @param partyId
   * @return
   */
  boolean isUnderAndpayOfficialAgent(String partyId) throws AppBizException;

  /**
   * 查询结算账户银行信息
   *
   * @param cond
   * @return
   * @throws AppBizException
   */
  @Sla(timeout = 20 * 1000)
  List<BankInfo> queryCnapsBank(QueryCnapsBankCond cond) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  List<BankInfo> getSettleAccountBankList();

  @Sla(timeout = 20 * 1000)
  void updateBusinessInfo(UpdateBusinessInfoRequest request) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  void updateSettleAccountInfo(SettleAccountRequest request) throws AppBizException;

  T0OpenStlParas getOpenT0StlParas() throws AppBizException;

  PartyTxnAmtQuotaInfo getCashierCorpQuota();

  /**
   * Returns a RaiseQuotaResp, while raiseT1Quota below returns nothing and signals failure only
   * through AppBizException.
   */
  @Sla(timeout = 20 * 1000)
  RaiseQuotaResp raiseQuota(RaiseQuotaRequest raiseQuotaRequest) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  void raiseT1Quota(RaiseT1QuotaRequest raiseT1QuotaRequest) throws AppBizException;

  /**
   * Takes the current and next txn ids, whereas raiseQuotaGuideByTxnId below takes a single id;
   * both answer with a boolean.
   */
  boolean raiseQuotaGuide(String currentTxnId, String nextTxnId) throws AppBizException;

  boolean raiseQuotaGuideByTxnId(String txnId) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  PartyApplyInfo getPartyApplyInfo() throws AppBizException;

  /**
   * Takes the same SettleAccountRequest type as updateSettleAccountInfo, but with the shorter 10 *
   * 1000 timeout.
   */
  @Sla(timeout = 10 * 1000)
  void validateSettleAccountNo(SettleAccountRequest request) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  void sendBindBankCardVerificationCode(String bankCardNo) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  void applyT0Settle(ApplyT0SettleRequest applyT0SettleRequest) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  T0SrvFeeInfo getAgencyT0SrvFeeInfo() throws AppBizException;

  /**
   * Distinct from getOpenT0StlParas: this returns T0StlOpenParas from the open package, declares
   * no exception and has an Sla timeout.
   */
  @Sla(timeout = 20 * 1000)
  T0StlOpenParas getT0StlOpenParas();

  @Sla(timeout = 20 * 1000)
  D0StlOpenParas getD0StlOpenParas();

  @Sla(timeout = 20 * 1000)
  List<ReviewResult> queryReviewResult() throws AppBizException;

  @Sla(timeout = 20 * 1000)
  PartySettleInfo getPartySettleInfo() throws AppBizException;

  /**
   * Takes a primitive long lastId and int limit alongside the condition, so neither can be passed
   * as null.
   */
  @Sla(timeout = 20 * 1000)
  List<MsrInfo> queryMsrInfos(QueryMsrInfoCond cond, long lastId, int limit);

  /**
   * Unlike applyT0Settle, which returns void, this reports its outcome in a
   * MultiModeApplyT0SettleResponse and may also throw AppBizException.
   */
  @Sla(timeout = 20 * 1000)
  MultiModeApplyT0SettleResponse multiModeApplyT0Settle(
      MultiModeApplyT0SettleRequest multiModeApplyT0SettleRequest) throws AppBizException;

  @Sla(timeout = 20 * 1000)
  List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond queryCnapsCodeCond);

  @Sla(timeout = 20 * 1000)
  List<MsrQuota> getMsrQuotas();

}

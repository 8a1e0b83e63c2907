/*
 * Declares the remote transaction operations offered under the service group ac-term.txn-srv-nca:
 * purchase, refund, balance inquiry, reversal, record query, receipt delivery, memo saving, risk
 * challenge acknowledgement, settlement trial and aggregate support query. Callers pass a request
 * object and get a typed response. Most methods carry a 20000 timeout through Sla.
 */
package me.andpay.ac.term.api.txn;

import java.util.List;

import me.andpay.ac.term.api.base.DeliverDest;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkMethod;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.txn-srv-nca")
public interface TxnService {

  @Sla(timeout = 20000)
  PurchaseResponse syncGetPurchaseResp(PurchaseRequest request);

  @Sla(timeout = 20000)
  RefundResponse syncGetRefundResp(RefundRequest request);

  @Sla(timeout = 20000)
  InquiryBalanceResponse syncInquiryBalance(InquiryBalanceRequest request);
  
  @Sla(timeout = 20000)
  PurchaseResponse syncPurchase(PurchaseRequest request);

  @Sla(timeout = 20000)
  RefundResponse syncRefund(RefundRequest request);
  
  @Sla(timeout = 20000)
  ReverseTxnResponse syncReverse(ReverseTxnRequest reverseTxnRequest);

  /**
   * The start and limit arguments bound which of the records matching cond come back.
   */
  @Sla(timeout = 20000)
  List<TxnRecord> queryTxn(QueryTxnCond cond, long start, int limit);

  /**
   * This is the only method here flagged async, and it returns nothing to the caller.
   */
  @LnkMethod(async = true)
  void sendReceipt(List<DeliverDest> dest, String receiptTplCode);

  /**
   * This method and aggregateTxnSupportQuery are the only two without a Sla timeout. Business
   * failures surface as AppBizException.
   */
  void saveTxnMemo(TxnMemoRequest memo) throws AppBizException;

  /**
   * Takes and returns raw JSON strings rather than typed request and response objects.
   */
  @Sla(timeout = 20000)
  String acknowledgeTxnResponse(String txnQuestResponseJson);
  
  /**
   * 上传挑战结果放弃
   * @param req
   * @throws AppBizException
   */
  @Sla(timeout = 20000)
  void syncAckGiveupRcsChallenge(RcsChallengeGiveupRequest req) throws AppBizException;
  
  @Sla(timeout = 20000)
  void syncAckRcsChallenge(RcsChallengeAckRequest req) throws AppBizException;

  /**
   * The answer arrives as a JSON string, with a separate confirm flag.
   */
  @Sla(timeout = 20000)
  void submitT0StlTxnQuestAnswer(String txnQuestAnswerJson, boolean confirm) throws AppBizException;

  @Sla(timeout = 20000)
  TrialTxnStlResponse trialTxnStl(TrialTxnStlRequest trialTxnStlReq);
  
  AggregateTxnSupportResp aggregateTxnSupportQuery(AggregateTxnSupportReq aggregateTxnSupportReq);

}

// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.open.ApplyPartyRequest;
import me.andpay.ac.term.api.open.ApplyPartyResponse;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.PartyApplyDetail;
import me.andpay.ac.term.api.open.PartySelfInfoService;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.base.AppRtException;
import me.andpay.ti.util.AttachmentItem;

/**
 * The papers the review asked the session's party for (applyStatus "3"): the application with
 * what is missing, and its resubmission, after which the party becomes normal.
 */
class PartySelfInfoServiceImpl implements PartySelfInfoService {

  private final Store store;

  private final Onboarding onboarding;

  PartySelfInfoServiceImpl(Store store, Onboarding onboarding) {
    this.store = store;
    this.onboarding = onboarding;
  }

  public List<BankInfo> getSettleAccountBankList() {
    return onboarding.settleBanks();
  }

  public List<CnapsCode> queryCnapsCodes(QueryCnapsCodeCond cond) {
    return onboarding.cnapsCodes(cond);
  }

  public List<BankInfo> queryCnapsBank(QueryCnapsBankCond queryCnapsBankCond) throws AppBizException {
    return onboarding.cnapsBank(queryCnapsBankCond);
  }

  public D0StlOpenParas getD0StlOpenParas() {
    return onboarding.d0Paras();
  }

  public T0StlOpenParas getT0StlOpenParas() {
    return onboarding.t0Paras();
  }

  public VerificationResult verifyIdCardNo(String idCardNo, String name) {
    return onboarding.verifyIdCard(idCardNo, name);
  }

  public List<AttachmentItem> applyPartyDataUpload(String attachmentType, int count) {
    store.user();
    return store.files.newSlots(attachmentType, Math.max(1, count));
  }

  /**
   * Null when the party has no application. errors maps the form key of each missing photo
   * ("attachmentInfos." and its micro attachment type) to what to do; memo lists the same texts.
   */
  public PartyApplyDetail getPartyApplyDetail() {
    Store.Party party = store.party();
    if (party.applyRequest == null) {
      return null;
    }
    PartyApplyDetail detail = new PartyApplyDetail();
    detail.setParams(party.applyRequest);
    Map<String, String> errors = new LinkedHashMap<String, String>();
    for (Map.Entry<String, String> error : party.applyErrors.entrySet()) {
      errors.put("attachmentInfos." + error.getKey(), error.getValue());
    }
    detail.setErrors(errors);
    detail.setMemo(party.applyErrors.values().toArray(new String[0]));
    return detail;
  }

  /**
   * Takes the request's photos; every type asked for must be among them, uploaded.
   */
  public ApplyPartyResponse updatePartyApplyInfo(ApplyPartyRequest req) {
    Store.Party party = store.party();
    if (!"3".equals(party.applyStatus)) {
      throw new AppRtException("当前没有需要补充的资料");
    }
    Map<String, MicroAttachmentItem> photos = new HashMap<String, MicroAttachmentItem>();
    if (req.getMicroAttachmentItems() != null) {
      for (MicroAttachmentItem item : req.getMicroAttachmentItems()) {
        if (store.files.hasImage(item)) {
          photos.put(item.getMicroAttachmentType(), item);
        }
      }
    }
    for (Map.Entry<String, String> error : party.applyErrors.entrySet()) {
      if (!photos.containsKey(error.getKey())) {
        throw new AppRtException(error.getValue());
      }
    }

    List<MicroAttachmentItem> items = new ArrayList<MicroAttachmentItem>();
    for (MicroAttachmentItem item : party.applyRequest.getMicroAttachmentItems()) {
      if (!photos.containsKey(item.getMicroAttachmentType())) {
        items.add(item);
      }
    }
    items.addAll(photos.values());
    party.applyRequest.setMicroAttachmentItems(items);
    party.applyErrors.clear();
    party.applyStatus = "1";
    store.grantMerchantPrivileges(party);
    store.notify(store.user(), "实名认证已通过", "补充的资料已审核通过，商户已开通收款和提现。");

    ApplyPartyResponse response = new ApplyPartyResponse();
    response.setSuccess(true);
    return response;
  }
}

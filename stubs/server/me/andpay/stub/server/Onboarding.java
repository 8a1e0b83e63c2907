// Part of the stand-in for the app's remote services (stubs/server): what the real-name services share.
package me.andpay.stub.server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.consts.T0StlAccountParaKeys;
import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.base.VerificationResult;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ac.term.api.open.D0StlOpenParas;
import me.andpay.ac.term.api.open.QueryCnapsBankCond;
import me.andpay.ac.term.api.open.QueryCnapsCodeCond;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ti.base.AppBizException;

/**
 * The operations that PartyInfoService, PartyRealAuthService, PartySelfApplyService and
 * PartySelfInfoService all offer: the settle banks, branch codes, card lookups and the check of an
 * ID card number.
 */
class Onboarding {

  private static final int[] ID_WEIGHTS = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };

  private static final String ID_CHECK_CHARS = "10X98765432";

  private final Store store;

  Onboarding(Store store) {
    this.store = store;
  }

  List<BankInfo> settleBanks() {
    List<BankInfo> list = new ArrayList<BankInfo>();
    for (Banks.Bank bank : store.banks.banks) {
      list.add(Banks.toBankInfo(bank));
    }
    return list;
  }

  /**
   * The bank of the card, as a one-element list; empty when the card's bank is not in the table.
   */
  List<BankInfo> cnapsBank(QueryCnapsBankCond cond) throws AppBizException {
    List<BankInfo> list = new ArrayList<BankInfo>();
    CardInfo cardInfo = store.banks.parse(cond == null ? null : cond.getCardNo());
    if (cardInfo != null) {
      list.add(Banks.toBankInfo(store.banks.byIssuerId(cardInfo.getCardIssuerId())));
    }
    return list;
  }

  List<CnapsCode> cnapsCodes(QueryCnapsCodeCond cond) {
    Banks.Bank bank = cond == null ? null : store.banks.byIssuerId(cond.getIssuerId());
    if (bank == null) {
      return new ArrayList<CnapsCode>();
    }
    return Banks.branches(bank, cond.getCityCode(), cond.getKeyword());
  }

  /**
   * Every bank of the table takes T+0 settlement.
   */
  T0StlOpenParas t0Paras() {
    T0StlOpenParas paras = new T0StlOpenParas();
    paras.setStlAccountParas(supportedIssuers());
    return paras;
  }

  D0StlOpenParas d0Paras() {
    D0StlOpenParas paras = new D0StlOpenParas();
    paras.setStlAccountParas(supportedIssuers());
    return paras;
  }

  /**
   * A card number of a bank in the table.
   */
  CardInfo checkCard(String cardNo) throws AppBizException {
    CardInfo cardInfo = store.banks.parse(cardNo);
    if (cardInfo == null) {
      throw new AppBizException("CARD.002", "暂不支持该银行的银行卡");
    }
    return cardInfo;
  }

  /**
   * A settle card must be a debit card of a bank in the table.
   */
  CardInfo checkSettleCard(String cardNo) throws AppBizException {
    CardInfo cardInfo = checkCard(cardNo);
    if (!Banks.DEBIT.equals(cardInfo.getCardType())) {
      throw new AppBizException("CARD.003", "收款账户只支持储蓄卡");
    }
    return cardInfo;
  }

  /**
   * The number's form, birth date and check character, the name's form, and that no other user
   * real-named with the number.
   */
  VerificationResult verifyIdCard(String idCardNo, String name) {
    VerificationResult result = new VerificationResult();
    String error = idCardError(idCardNo);
    if (error == null && (name == null || !name.trim().matches("[\\u4e00-\\u9fa5·]{2,20}"))) {
      error = "姓名格式不正确";
    }
    if (error == null && usedByOtherUser(idCardNo.toUpperCase())) {
      error = "该身份证号已被其他账户使用";
    }
    if (error == null) {
      result.setValid(true);
    } else {
      result.setCode("OPEN.101");
      result.setErrorMessage(error);
    }
    return result;
  }

  /**
   * Why the number is not an ID card number, or null when it is one.
   */
  static String idCardError(String idCardNo) {
    if (idCardNo == null || !idCardNo.matches("\\d{17}[\\dXx]")) {
      return "身份证号格式不正确";
    }
    SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
    format.setLenient(false);
    try {
      format.parse(idCardNo.substring(6, 14));
    } catch (ParseException e) {
      return "身份证号中的出生日期不正确";
    }
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (idCardNo.charAt(i) - '0') * ID_WEIGHTS[i];
    }
    if (Character.toUpperCase(idCardNo.charAt(17)) != ID_CHECK_CHARS.charAt(sum % 11)) {
      return "身份证号校验位不正确";
    }
    return null;
  }

  /**
   * The body (17 digits) followed by its check character.
   */
  static String withIdCheckChar(String body) {
    int sum = 0;
    for (int i = 0; i < 17; i++) {
      sum += (body.charAt(i) - '0') * ID_WEIGHTS[i];
    }
    return body + ID_CHECK_CHARS.charAt(sum % 11);
  }

  private boolean usedByOtherUser(String idCardNo) {
    Store.User user = store.userOrNull();
    for (Store.Party party : store.parties.values()) {
      if (idCardNo.equals(party.settle.getCertNo()) && (user == null || !party.userNames.contains(user.userName))) {
        return true;
      }
    }
    return false;
  }

  private Map<String, Object> supportedIssuers() {
    StringBuilder ids = new StringBuilder();
    StringBuilder names = new StringBuilder();
    for (Banks.Bank bank : store.banks.banks) {
      ids.append(ids.length() == 0 ? "" : ",").append(bank.issuerId);
      names.append(names.length() == 0 ? "" : ",").append(bank.name);
    }
    Map<String, Object> map = new HashMap<String, Object>();
    map.put(T0StlAccountParaKeys.SUPPORT_ACCT_ISSUERS, ids.toString());
    map.put(T0StlAccountParaKeys.SUPPORT_ACCT_ISSUERS_NAME, names.toString());
    return map;
  }
}

// Part of the stand-in for the app's remote services (stubs/server): banks and card numbers.
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.base.BankInfo;
import me.andpay.ac.term.api.info.CardInfo;
import me.andpay.ac.term.api.open.CnapsCode;
import me.andpay.ti.base.AppBizException;

/**
 * A small bank table with a sample of the public BINs (leading card digits) of each bank. Card
 * numbers are checked for length and their Luhn digit; a card is the bank's whose BIN is its
 * longest matching prefix.
 */
class Banks {

  /** Card types as the app reads them: "0" debit, "1" credit. */
  static final String DEBIT = "0";

  static final String CREDIT = "1";

  final List<Bank> banks = new ArrayList<Bank>();

  private final List<Bin> bins = new ArrayList<Bin>();

  Banks() {
    bank("01020000", "102", "中国工商银行", "gongshangyinhang").bin("622202", DEBIT).bin("625330", CREDIT);
    bank("01030000", "103", "中国农业银行", "nongyeyinhang").bin("622848", DEBIT);
    bank("01040000", "104", "中国银行", "zhongguoyinhang").bin("621661", DEBIT);
    bank("01050000", "105", "中国建设银行", "jiansheyinhang").bin("621700", DEBIT).bin("436742", DEBIT);
    bank("03010000", "301", "交通银行", "jiaotongyinhang").bin("622260", DEBIT);
    bank("03080000", "308", "招商银行", "zhaoshangyinhang").bin("622588", DEBIT).bin("622575", CREDIT);
  }

  private Bank bank(String issuerId, String cnapsPrefix, String name, String pinYin) {
    Bank bank = new Bank();
    bank.issuerId = issuerId;
    bank.cnapsPrefix = cnapsPrefix;
    bank.name = name;
    bank.pinYin = pinYin;
    banks.add(bank);
    return bank;
  }

  Bank byIssuerId(String issuerId) {
    for (Bank bank : banks) {
      if (bank.issuerId.equals(issuerId)) {
        return bank;
      }
    }
    return null;
  }

  /**
   * The issuer and type of a card number; null when no BIN of the table matches.
   *
   * @throws AppBizException when cardNo is not a card number (digits, 13 to 19 of them, right
   *           Luhn digit); spaces are allowed
   */
  CardInfo parse(String cardNo) throws AppBizException {
    String digits = digits(cardNo);
    Bin found = null;
    for (Bin bin : bins) {
      if (digits.startsWith(bin.prefix) && (found == null || bin.prefix.length() > found.prefix.length())) {
        found = bin;
      }
    }
    if (found == null) {
      return null;
    }
    CardInfo cardInfo = new CardInfo();
    cardInfo.setCardIssuerId(found.bank.issuerId);
    cardInfo.setCardIssuerName(found.bank.name);
    cardInfo.setCardType(found.cardType);
    return cardInfo;
  }

  /**
   * The card number without spaces; throws as parse() says.
   */
  private static String digits(String cardNo) throws AppBizException {
    String digits = cardNo == null ? "" : cardNo.replace(" ", "");
    if (!digits.matches("\\d{13,19}") || !luhnValid(digits)) {
      throw new AppBizException("CARD.001", "银行卡号不正确，请核对后重新输入");
    }
    return digits;
  }

  private static boolean luhnValid(String digits) {
    int sum = 0;
    for (int i = 0; i < digits.length(); i++) {
      int d = digits.charAt(digits.length() - 1 - i) - '0';
      if (i % 2 == 1) {
        d = d * 2 > 9 ? d * 2 - 9 : d * 2;
      }
      sum += d;
    }
    return sum % 10 == 0;
  }

  /**
   * The body digits followed by their Luhn check digit.
   */
  static String withLuhnDigit(String body) {
    for (char c = '0'; c <= '9'; c++) {
      if (luhnValid(body + c)) {
        return body + c;
      }
    }
    throw new IllegalArgumentException(body);
  }

  static BankInfo toBankInfo(Bank bank) {
    BankInfo info = new BankInfo();
    info.setIssuerId(bank.issuerId);
    info.setBankName(bank.name);
    info.setIcon(bank.issuerId.substring(0, 4) + ".png");
    // Settle accounts of persons and of companies are both taken.
    info.setProfile("11");
    return info;
  }

  /**
   * The bank's branches in a city, as CNAPS codes: class code, the city's first four digits, a
   * branch number and a check digit. The branch names contain keyword when one is given.
   */
  static List<CnapsCode> branches(Bank bank, String cityCode, String keyword) {
    List<CnapsCode> codes = new ArrayList<CnapsCode>();
    String city = cityCode == null ? "" : cityCode.replaceAll("\\D", "");
    if (city.length() < 4) {
      return codes;
    }
    String[] names = { "营业部", "第一支行", "第二支行", "开发区支行" };
    for (int i = 0; i < names.length; i++) {
      String name = bank.name + city.substring(0, 4) + names[i];
      if (keyword != null && !keyword.trim().isEmpty() && !name.contains(keyword.trim())) {
        continue;
      }
      String body = bank.cnapsPrefix + city.substring(0, 4) + String.format("%04d", i + 1);
      CnapsCode code = new CnapsCode();
      code.setCnapsCode(withLuhnDigit(body));
      code.setBankName(name);
      codes.add(code);
    }
    return codes;
  }

  /** One bank of the table. */
  class Bank {
    String issuerId;
    String cnapsPrefix;
    String name;
    String pinYin;

    Bank bin(String prefix, String cardType) {
      Bin bin = new Bin();
      bin.prefix = prefix;
      bin.cardType = cardType;
      bin.bank = this;
      bins.add(bin);
      return this;
    }
  }

  private static class Bin {
    String prefix;
    String cardType;
    Bank bank;
  }
}

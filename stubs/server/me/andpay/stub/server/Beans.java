// Part of the stand-in for the app's remote services (stubs/server): records as the API's beans.
package me.andpay.stub.server;

import java.util.HashMap;
import java.util.HashSet;

import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.cif.FullPartyInfo;
import me.andpay.ac.term.api.cif.PartySettleInfo;

/**
 * The store's party records in the beans the services return.
 */
final class Beans {

  private Beans() {
  }

  static Party party(Store.Party record) {
    Party party = new Party();
    party.setPartyId(record.partyId);
    party.setPartyName(record.partyName);
    party.setBrandCode(record.brandCode);
    party.setApplyStatus(record.applyStatus);
    party.setPrivileges(new HashMap<String, String>(record.privileges));
    party.setRoles(new HashSet<String>(record.roles));
    party.setExtFuncConfigs(new HashMap<String, String>(record.extFuncConfigs));
    return party;
  }

  static FullPartyInfo fullPartyInfo(Store.Party record) {
    PartySettleInfo settle = record.settle;
    FullPartyInfo info = new FullPartyInfo();
    info.setPartyId(record.partyId);
    info.setPartyName(record.partyName);
    info.setBrandCode(record.brandCode);
    info.setPrivileges(new HashMap<String, String>(record.privileges));
    info.setRoles(new HashSet<String>(record.roles));
    info.setExtFuncConfigs(new HashMap<String, String>(record.extFuncConfigs));
    info.setApplyStatus(record.applyStatus);
    info.setPartyType(settle.getPartyType());
    info.setStopSettleFlag(settle.isStopSettleFlag());
    info.setCertName(settle.getCertName());
    info.setCertNo(settle.getCertNo());
    info.setSettleAccountNo(settle.getSettleAccountNo());
    info.setSettleAccountHolder(settle.getSettleAccountHolder());
    info.setSettleAccountPrimaryBankName(settle.getSettleAccountPrimaryBankName());
    info.setSettleAccountBankName(settle.getSettleAccountBankName());
    info.setSettleAccountBankIcon(settle.getSettleAccountBankIcon());
    info.setSettleAccountCityCode(settle.getSettleAccountCityCode());
    info.setMerchantName(settle.getMerchantName());
    info.setBizLicense(settle.getBizLicense());
    info.setIndustryType(settle.getIndustryType());
    info.setPlaceAddress(settle.getPlaceAddress());
    info.setVoucherMerchantName(settle.getVoucherMerchantName());
    info.setT0SettleFlag(settle.isT0SettleFlag());
    info.setMonthlyTxnAmtQuota(settle.getMonthlyTxnAmtQuota());
    info.setFeeRate(settle.getFeeRate());
    info.setStatus("1".equals(record.applyStatus) ? "1" : "0");
    return info;
  }
}

/*
 * Remote service in ac-term.cif-srv-nca that lists a party's PartyMSRInfo entries, returns two
 * link strings and saves a MSRRepairRecordInfo, each call with an Sla timeout of 20 * 1000.
 */
package me.andpay.ac.term.api.cif;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.cif-srv-nca")
public interface MSRRepairRecordInfoService {
  
  @Sla(timeout=20*1000)
  public List<PartyMSRInfo> getPartyMSR(String partyId);
  
  @Sla(timeout=20*1000)
  public String getTaobaoDevicePurchaseLink();
  
  @Sla(timeout=20*1000)
  public String getTaobaoLink();
  
  @Sla(timeout=20*1000)
  public boolean saveMSRRepairRecord(MSRRepairRecordInfo msrRepairRecordInfo);

}

package me.andpay.ac.term.api.partner;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Remote service in the ac-term.srv group; only the self-level lookup declares AppBizException, so
 * callers must handle it there.
 */
@LnkService(serviceGroup = "ac-term.srv")
public interface PartnerLevelService {
  /***
   * 查询所有等级
   * @return 所有等级的基本信息 ,包括级别，费率描述，费率列表等
   */
  PartnerAllLevelInfo getPartnerAllLevelInfo();

  /***
   * 查询自己的等级
   * @param partyId 合作partyId
   * @return 等级信息，包括等级、等级差距、最高级别描述等
   */
  PartnerSelfLevelInfo getPartnerSelfLevelInfo(String partyId) throws AppBizException;

  /***
   * 查询最优分润
   */
  String getOptimalProfit();
}

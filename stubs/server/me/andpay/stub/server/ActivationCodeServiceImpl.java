// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.crif.ActivationCodeService;
import me.andpay.ac.term.api.crif.ActivationCodeStoreVo;
import me.andpay.ac.term.api.crif.QueryActivationCodeStoreCondVo;
import me.andpay.ti.base.AppBizException;

/**
 * Code stores of the user. The only one is the referral code store ("REC_CODE"): the user's own
 * referral code, used as many times as users registered with it.
 */
class ActivationCodeServiceImpl implements ActivationCodeService {

  private static final String REC_CODE = "REC_CODE";

  private final Store store;

  ActivationCodeServiceImpl(Store store) {
    this.store = store;
  }

  public ActivationCodeStoreVo queryActivationCodeStore(QueryActivationCodeStoreCondVo cond) throws AppBizException {
    Store.User user = store.user();
    if (cond == null || !REC_CODE.equals(cond.getCodeType())) {
      throw new AppBizException("CRIF.001", "未找到该类型的激活码");
    }
    ActivationCodeStoreVo vo = new ActivationCodeStoreVo();
    vo.setCodeType(REC_CODE);
    vo.setStoreCode(user.referralCode);
    vo.setActivatedNum(store.referredUsers(user).size());
    vo.setCrtTime(user.createdAt);
    return vo;
  }
}

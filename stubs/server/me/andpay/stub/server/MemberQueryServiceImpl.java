// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.mbs.MemberQueryService;
import me.andpay.ac.term.api.mbs.model.MemberInfoVo;
import me.andpay.ac.term.api.mbs.model.ObtainMemberVoRequest;

/**
 * The user's promotion membership ("S"): its level, which grows with the members the user
 * referred. There is no other membership type.
 */
class MemberQueryServiceImpl implements MemberQueryService {

  private final Store store;

  MemberQueryServiceImpl(Store store) {
    this.store = store;
  }

  public MemberInfoVo obtainMember(ObtainMemberVoRequest request) {
    int level = "S".equals(request.getMemberType()) ? store.memberLevel(store.user()) : 0;
    MemberInfoVo vo = new MemberInfoVo();
    vo.setLevel(level);
    vo.setLevelName(level == 0 ? null : Store.LEVEL_NAMES[level]);
    return vo;
  }
}

package me.andpay.ac.term.api.mbs;

import me.andpay.ac.term.api.mbs.model.MemberInfoVo;
import me.andpay.ac.term.api.mbs.model.ObtainMemberVoRequest;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Memberships of the session's user.
 */
@LnkService(serviceGroup = "ac-term.mbs-srv-nca")
public interface MemberQueryService {

	/**
	 * The user's membership of the requested type ("S": the promotion membership). A user who is
	 * not a member gets level 0.
	 */
	MemberInfoVo obtainMember(ObtainMemberVoRequest request);
}

/*
 * Remote interface in the "ac-term.open-srv" group for sending, verifying, listing, viewing,
 * resending and revoking invitations, and for fetching a cashier invitation code.
 */
package me.andpay.ac.term.api.open;

import java.util.List;

import me.andpay.ac.term.api.share.InvitationInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

@LnkService(serviceGroup = "ac-term.open-srv")
public interface InvitationService {

	void sendInvitation(InvitationReq invitatiion)
					throws AppBizException;

	void verifyInvitee(InvitationReq invitatiion)
					throws AppBizException;
	

	/**
	 * The only method here without throws AppBizException. It pages by a long page and an int
	 * rows, and its Sla timeout of 20*1000 doubles the 10*1000 of the two detail lookups.
	 */
	@Sla(timeout=20*1000)
    List<InvitationRecord> getInvitationRecords(QueryInvitationCond queryInvitation, long page, int rows);
	
	@Sla(timeout=10*1000)
	InvitationRecord getInvitationDetail(Long invitationId)
					throws AppBizException;

	@Sla(timeout=10*1000)
	InvitationRecord getInvitationDetailWithFilter(Long invitationId)
					throws AppBizException;
	
	void resendInvitation(Long invitationId) throws AppBizException;
	
	void revokeInvitation(Long invitationId) throws AppBizException;

	//查询收银员邀请码
	public InvitationInfo getCashierInvitationCode() throws AppBizException;
}

/*
 * String codes for invitation flows, stored in InvitationRecord.invitationType; the codes jump
 * from "3" to "6".
 */
package me.andpay.ac.term.api.open;

public class InvitationTypes {

	/**
	 * 流程0微型商户自行申请
	 */
	public static final String MICRO_PARTY_SELF_APPLY = "0";

	/**
	 * 流程1快速邀请T0
	 */
	public static final String MICRO_PARTY_SELF_APPLY_ADVANCE = "1";

	/**
	 * 流程2邀请地推代理商入驻
	 */
	public static final String PARTY_APPLY_BY_AGENT_PROXY = "2";
	
	/**
	 * 流程3无待提交资料的直接邀请
	 */
	public static final String NO_PARTY_SELF_APPLY = "3";
	/**
	 * 邀请收银台用户
	 */
	public static final String CASHIER_INVITATION = "6";
}

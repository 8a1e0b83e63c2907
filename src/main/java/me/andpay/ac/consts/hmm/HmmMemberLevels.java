/*
 * Five member levels, each stored as a lowercase word, for gold, silver, brass, normal and new
 * members.
 */
package me.andpay.ac.consts.hmm;

public class HmmMemberLevels {

	public static final String GOLD_MEMBER = "gold";
	public static final String SILVER_MEMBER = "sliver";
	public static final String BRASS_MEMBER = "brass";
	public static final String NORMAL_MEMBER = "normal";
	public static final String NEW_MEMBER = "new";

}

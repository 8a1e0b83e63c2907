/*
 * Names nine card reader models as upper-case strings such as "APOS5S". Because they are interface
 * fields, they are implicitly public, static and final, so the written modifiers add nothing. Any
 * class that implements the interface can use these names without qualifying them.
 */
package me.andpay.ac.consts.mb;

public interface MBShareCardReaderTypes {
	/**
	 * Apos-1
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS1 = "APOS1";

	/**
	 * Apos-1S
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS1S = "APOS1S";

	/**
	 * Apos-2
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS2 = "APOS2";

	/**
	 * Apos-5
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS5 = "APOS5";

	/**
	 * Apos-5S
 	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS5S = "APOS5S";

	/**
	 * Apos-6
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS6 = "APOS6";

	/**
	 * Apos-8
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS8 = "APOS8";

	/**
	 * Apos-8S
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS8S = "APOS8S";

	/**
	 * APos-9
	 */
	public final static String MB_SHARE_CARDREADERTYPE_APOS9 = "APOS9";



}

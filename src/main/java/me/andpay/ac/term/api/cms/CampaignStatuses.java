/*
 * Single-letter campaign status codes as String constants; compare them with equals.
 */
package me.andpay.ac.term.api.cms;

public class CampaignStatuses {

	public static final String VALID = "V";

	public static final String INVALID = "I";

	public static final String ATTENDED = "A";

	public static final String EXPIRED = "E";

}

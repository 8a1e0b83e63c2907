package me.andpay.ac.consts.cms;

/**
 * 活动来源
 *
 */
public class CampaignSourceChannels {

	/**
	 * APOS活动来源
	 */
	public static final String APOS = "APOS";

	/**
	 * 飞手活动来源
	 */
	public static final String FPS = "FPS";

	/**
	 * 高管
	 */
	public static final String HMM = "HMM";

    /**
     * 相馆专用机
     */
    public static final String DHC = "DHC";
    
    /**
     * MPAY钱包的活动
     */
	public static final String MPAY = "MPAY";
	
    /**
     * npos多渠道的活动
     */
	public static final String NPOS = "NPOS";

}

package me.andpay.ac.consts.cif;

/**
 * <p>Title: ApplyChannels</p>
 */
public class ApplyChannels {

    /**
     * 申请接入渠道：apos
     */
    public static final String APPLY_CHANNEL_APOS = "3";

    /**
     * 申请接入渠道：APOS EB申请
     */
    public static final String APPLY_CHANNEL_APOS_EB = "2";

}

/*
 * Pulse type keys; each value joins a module prefix and an event name with a dot.
 */
package me.andpay.ac.consts.pulse;

/**
 * 脉冲的类型
 *
 */
public class PulseTypes {
	
	public static final String PBOC_GW_ENC_PWD_DONE = "ac-pboc-gw.EncPasswordDone";	//密码加密完成
	public static final String AGW_PAY_TXN_DONE = "ac-agw.PayTxnDone";	//AGW的支付交易报文处理完成
	public static final String AGW_WEB_HOOK_SEND_CALLBACK = "ac-agw.webHookSendCallback";
}

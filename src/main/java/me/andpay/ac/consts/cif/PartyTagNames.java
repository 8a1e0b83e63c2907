/*
 * Party tag names: three full tag names plus prefix constants. Most prefixes end in a dot so that
 * a suffix can be appended to form a tag. IPMS_REDISTRIBUTE_PREFIX has no trailing dot, so a
 * suffix joins it directly.
 */
package me.andpay.ac.consts.cif;

/**
 * 商户标签名称
 * 
 *
 */
public final class PartyTagNames {

	/**
	 * 标明是puppet测试用户
	 */
	public static final String ANDPAY_TESTER = "ANDPAY.TESTER";

	/**
	 * 标明推广大使
	 */
	public static final String AXF_SPREAD_AGENT_PARTY_TAG = "AXF.SPREAD.AGENT.PARTY.TAG";
	
	/**
	 * 标明高质量的快捷商户
	 */
	public static final String HIGH_QUALITY_FASTPAY_PARTY = "HIGH.QUALITY.FASTPAY.PARTY.TAG";
	
	/**
	 * Blocks instantiation, so the class is used only through its static members.
	 */
	private PartyTagNames() {
	}

	/**
	 * 功能在代理端菜单的显示分流标签
	 */
	public final static String FUNCTION_DISPLAY_ROUTE_PREFIX = "FUNCTION.DISPLAY.ROUTE.";

	/**
	 * 交易路由分流到apos的标签
	 */
	public final static String TXN_ROUTE_AM_PREFIX = "TXN.ROUTE.AM.";

	/**
	 * 交易路由当前端的标签
	 */
	public final static String TXN_ROUTE_SC_PREFIX = "TXN.ROUTE.SC.";
	
	/**
	 * 商户入驻分润重分配
	 */
	public final static String IPMS_REDISTRIBUTE_PREFIX = "IPMS.RP";

	/**
	 * AGW路由标签前缀
	 */
	public static final String AGW_ROUTE_FASTPAY_PREFIX = "AGW.ROUTE.FP.";

}

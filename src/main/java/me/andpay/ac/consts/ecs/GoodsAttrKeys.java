/*
 * Attribute keys for goods that carry activation codes: the combo rank sort value, the code count,
 * and whether only codes are given.
 */
package me.andpay.ac.consts.ecs;

public class GoodsAttrKeys {
	// 激活码品阶组合排序值
	public static final String ACTIVE_CODE_COMBO_RANK_CODE = "activeCodeComboRankCode";
	// 激活码个数
	public static final String ACTIVE_CODE_NUM = "activeCodeNum";
	// 是否全部给激活码
	public static final String ONLY_ACTIVE_CODE = "onlyActiveCode";
}

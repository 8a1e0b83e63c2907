/*
 * Two-letter codes for action kinds: the main action point or a button.
 */
package me.andpay.ac.consts.ifs;

public interface ActionTypes {
	/* 主操作点 */
	String MAIN = "MA";
	/* 按钮 */
	String BUTTON = "BT";
}

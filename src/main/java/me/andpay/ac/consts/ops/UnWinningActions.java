/*
 * Action codes for a raffle draw that wins nothing.
 */
package me.andpay.ac.consts.ops;

/**
 * 未中奖事件
 */
public class UnWinningActions {

  public static final String UWA_SHOW_ANDPAY_PEDIA = "show_andpay_pedia";
}

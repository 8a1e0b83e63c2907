/*
 * Interface constants holding the codes 0 to 4, one for each photo check type.
 */
package me.andpay.ac.term.api.rcs;

//风控Memo的验证方式
public interface RiskMemoCodes {
    String FORGROUND_CARD_PIC= "0";
    String SCENCE_CARD_PIC = "1";
    String INHAND_CARD_PIC = "2";
    String ID_CARD_FRONT = "3";
    String ID_CARD_BACK = "4";
}

/*
 * Share event state codes; interface fields are implicitly public, static and final.
 */
package me.andpay.ac.consts.share;

public interface ShareEventStatus {

  static final String BEGIN = "0";
  static final String SUCCESS = "1";
  static final String FAILED = "2";
  static final String CANCEL = "3";

}

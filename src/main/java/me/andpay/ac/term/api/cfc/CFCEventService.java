/*
 * Declares a single onEvent callback taking a CFCEvent, with no LnkService annotation.
 */
package me.andpay.ac.term.api.cfc;

public interface CFCEventService {
  
  /**
   * 监听cfc事件服务
   */
  void onEvent(CFCEvent cfcEvent);

}

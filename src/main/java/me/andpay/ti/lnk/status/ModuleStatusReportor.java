package me.andpay.ti.lnk.status;

/**
 * A module that reports its status, as a whole or for one named aspect.
 */
public interface ModuleStatusReportor {

  Object getStatus();

  /**
   * @throws NotSupportedAspectException if the aspect is not one the module knows
   */
  Object getStatus(String aspect, Object... args);
}

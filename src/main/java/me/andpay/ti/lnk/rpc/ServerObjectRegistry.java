package me.andpay.ti.lnk.rpc;

/**
 * Takes the service objects that this Rpc serves.
 */
public interface ServerObjectRegistry {

  /**
   * Serves serviceObject under the name of serviceInterface, which must carry {@code @LnkService}.
   */
  <T> void bind(Class<T> serviceInterface, T serviceObject);
}

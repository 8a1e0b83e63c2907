/*
 * Classifies a thrown error so callers can decide how to report a failure. isThirdServerError
 * accepts AppBizException, and the two network exception types when their phase is READ_WRITE;
 * isNetworkError accepts those two network types in any other phase. For the network types the two
 * checks never both hold, and a Throwable of none of these types fails both.
 */
package me.andpay.oem.kb.common.util;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.transport.websock.common.NetworkErrorException;
import me.andpay.ti.lnk.transport.websock.common.NetworkOpPhase;
import me.andpay.ti.lnk.transport.websock.common.WebSockTimeoutException;

public class ThirdServerExUtil {
  public static boolean isThirdServerError(Throwable e){

    if(e instanceof AppBizException){
      return true;
    }

    if(e instanceof NetworkErrorException){
      NetworkErrorException ne = (NetworkErrorException)e;
      // Calling equals on the constant keeps a null phase from throwing; such an exception is not
      // counted here.
      if(NetworkOpPhase.READ_WRITE.equals(ne.getPhase())){
        return true;
      }
    }

    if(e instanceof WebSockTimeoutException){

      WebSockTimeoutException wste = (WebSockTimeoutException) e;

      if(NetworkOpPhase.READ_WRITE.equals(wste.getPhase())){
        return true;
      }
    }


    return false;
  }

  /**
   * 根据错误类型，判定是否为网络错误
   * @param t
   * @return 是：true
   * @return 否：false
   */
  public static boolean isNetworkError(Throwable t) {
    // 网络连接错误
    if (t instanceof NetworkErrorException) {
      NetworkErrorException ne = (NetworkErrorException) t;
      // A null phase counts as not READ_WRITE: a NetworkErrorException with a null phase returns
      // false from isThirdServerError and true here.
      if (!NetworkOpPhase.READ_WRITE.equals(ne.getPhase())) {
        return true;
      }
    }
    // 网络请求超时错误
    if (t instanceof WebSockTimeoutException) {
      WebSockTimeoutException wste = (WebSockTimeoutException) t;
      if (!NetworkOpPhase.READ_WRITE.equals(wste.getPhase())) {
        return true;
      }
    }

    return false;
  }
}

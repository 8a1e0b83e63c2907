// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.andpay.ac.term.api.push.PushConfig;
import me.andpay.ac.term.api.push.PushDeviceBindRequest;
import me.andpay.ac.term.api.push.PushDeviceUnBindRequest;
import me.andpay.ac.term.api.push.PushMessage;
import me.andpay.ac.term.api.push.QueryMessageRequest;
import me.andpay.ac.term.api.push.TermPushService;
import me.andpay.ti.base.AppBizException;

/**
 * The push channel tokens of the logged-in user's devices.
 */
class TermPushServiceImpl implements TermPushService {

  private final Store store;

  TermPushServiceImpl(Store store) {
    this.store = store;
  }

  public void bindPushDevice(PushDeviceBindRequest bindRequest) throws AppBizException {
    if (bindRequest == null || bindRequest.getDeviceToken() == null || bindRequest.getDeviceToken().isEmpty()) {
      throw new AppBizException("PUSH.001", "推送设备标识为空");
    }
    Store.User user = store.user();
    remove(user, bindRequest.getChannelCode(), bindRequest.getDeviceToken());
    user.pushDevices.add(bindRequest);
  }

  public void unBindPushDevice(PushDeviceUnBindRequest unBindRequest) {
    remove(store.user(), unBindRequest.getChannelCode(), unBindRequest.getDeviceToken());
  }

  private static void remove(Store.User user, String channelCode, String deviceToken) {
    for (Iterator<PushDeviceBindRequest> it = user.pushDevices.iterator(); it.hasNext();) {
      PushDeviceBindRequest bound = it.next();
      if (bound.getDeviceToken().equals(deviceToken)
          && (channelCode == null || channelCode.equals(bound.getChannelCode()))) {
        it.remove();
      }
    }
  }

  public List<PushMessage> getNewsMessage(String bizType, Date lastQueryTime) {
    throw new UnsupportedOperationException();
  }

  public List<PushMessage> getPushMessages(String bizType, Set<String> msgIds) {
    throw new UnsupportedOperationException();
  }

  public void acknowledge(String bizType, Set<String> msgIds) {
    throw new UnsupportedOperationException();
  }

  public List<PushMessage> getHistoryMessage(QueryMessageRequest queryMessageRequest) {
    throw new UnsupportedOperationException();
  }

  public PushConfig getPushParam() {
    throw new UnsupportedOperationException();
  }
}

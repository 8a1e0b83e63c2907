// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import me.andpay.ac.term.api.base.OperationResult;
import me.andpay.ac.term.api.user.UpdateUsernameRequest;
import me.andpay.ac.term.api.user.UserManagementService;
import me.andpay.ti.base.AppBizException;

/**
 * Moving the session user's login to a new phone number, proved by a code sent to it and by the
 * login password.
 */
class UserManagementServiceImpl implements UserManagementService {

  private static final String PURPOSE = "更换手机号";

  private final Store store;

  UserManagementServiceImpl(Store store) {
    this.store = store;
  }

  public void sendVerificationCode(String phoneNumber) throws AppBizException {
    store.codes.send(PURPOSE, newPhone(phoneNumber), false);
  }

  public void sendVoiceVerificationCode(String phoneNumber) throws AppBizException {
    store.codes.send(PURPOSE, newPhone(phoneNumber), true);
  }

  /**
   * Renames the user everywhere the name is kept: parties, trusted devices, referrals, orders and
   * the session.
   */
  public OperationResult updateUsername(UpdateUsernameRequest request) {
    Store.User user = store.user();
    OperationResult result = new OperationResult();
    String phone;
    try {
      phone = newPhone(request.getNewUserName());
    } catch (AppBizException e) {
      result.setRespMessage(e.getMessage());
      return result;
    }
    if (!store.checkPassword(user, request.getPassword())) {
      result.setRespMessage("登录密码不正确");
      return result;
    }
    if (!store.codes.check(PURPOSE, phone, request.getVerificationCode())) {
      result.setRespMessage("验证码错误或已过期");
      return result;
    }

    String oldName = user.userName;
    store.users.remove(oldName);
    user.userName = phone;
    store.users.put(phone, user);
    for (Store.Party party : store.parties.values()) {
      if (party.userNames.remove(oldName)) {
        party.userNames.add(phone);
      }
    }
    for (Store.Device device : store.devices.values()) {
      if (device.trustedUsers.remove(oldName)) {
        device.trustedUsers.add(phone);
      }
    }
    for (Store.User other : store.users.values()) {
      if (oldName.equals(other.referrerUserName)) {
        other.referrerUserName = phone;
      }
    }
    for (Store.Order order : store.orders) {
      if (oldName.equals(order.userName)) {
        order.userName = phone;
      }
    }
    store.session().userName = phone;
    System.out.println("[stub-server] user " + oldName + " is now " + phone);

    result.setSuccess(true);
    result.setRespMessage("手机号已更换，请使用新手机号登录");
    return result;
  }

  private String newPhone(String phoneNumber) throws AppBizException {
    Store.User user = store.user();
    String phone = Store.phone(phoneNumber);
    if (phone.equals(user.userName)) {
      throw new AppBizException("USER.001", "新手机号不能与当前手机号相同");
    }
    if (store.users.containsKey(phone)) {
      throw new AppBizException("USER.002", "该手机号已被其他账户使用");
    }
    return phone;
  }
}

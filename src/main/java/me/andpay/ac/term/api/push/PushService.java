/*
 * A remote interface in the same ac-term.push-srv-nca group for push configuration and device
 * binding. Only bindPushDevice declares AppBizException.
 */
package me.andpay.ac.term.api.push;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.push-srv-nca")
public interface PushService {

  PushConfig getPushParam();

  void bindPushDevice(PushDeviceBindRequest bindRequest) throws AppBizException;

  void unBindPushDevice(PushDeviceUnBindRequest unBindRequest);
}

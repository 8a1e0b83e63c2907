/*
 * Builds a RegisterInfo for a phone number with a fixed apply channel of "16". It copies the
 * install channel from the device info stored in the app context when that info is present.
 */
package me.andpay.oem.kb.biz.reg.helper;

import javax.inject.Inject;

import me.andpay.oem.kb.biz.reg.model.RegisterInfo;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.DeviceInfo;

public class RegisterRepository {

    @Inject
    private AposContext aposContext;

    public RegisterInfo assembleRegisterInfo(String phoneNumber) {
        RegisterInfo registerInfo = new RegisterInfo();
        registerInfo.setMobile(phoneNumber);
        registerInfo.setApplyChannel("16");

        DeviceInfo deviceInfo = (DeviceInfo) aposContext.getAppContext().getAttribute("device_info");

        // Without device info, the install channel stays null.
        if (deviceInfo != null) {
            registerInfo.setInstallChannel(deviceInfo.getInstallChannel());
        }

        return registerInfo;
    }

}

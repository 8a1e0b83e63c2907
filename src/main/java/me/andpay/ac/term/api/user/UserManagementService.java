package me.andpay.ac.term.api.user;

import me.andpay.ac.term.api.base.OperationResult;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * Changes to the session user's account: moving the login to a new phone number, proved by a code
 * sent to that number.
 */
@LnkService(serviceGroup = "ac-term.user-srv")
public interface UserManagementService {

    /**
     * Texts a verification code to the given phone number (the user's new login name).
     *
     * @throws AppBizException when the number is malformed, already belongs to a user, or codes
     *             are asked for too often.
     */
    @Sla(timeout = 20 * 1000)
    void sendVerificationCode(String phoneNumber) throws AppBizException;

    /**
     * Same as sendVerificationCode, but the code is read out in a phone call.
     */
    @Sla(timeout = 20 * 1000)
    void sendVoiceVerificationCode(String phoneNumber) throws AppBizException;

    /**
     * Renames the session user to the request's new user name, when the password is the user's
     * and the code is the last one sent to that number. The result says whether it was done and,
     * either way, carries the message to show.
     */
    @Sla(timeout = 20 * 1000)
    OperationResult updateUsername(UpdateUsernameRequest request);
}

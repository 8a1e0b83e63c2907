package me.andpay.oem.kb.common.validator;

import android.app.Activity;

import com.google.inject.Inject;

import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.repository.UserStateRepository;

/**
 * Checks that the signed-in party has applied for real-name authentication: any apply status but
 * blank or "4" (in audit, normal, papers to append). If not, it starts the real-name flow, which
 * fetches the party's invitation and opens the personal information screen. Use it only after
 * the login check; the activity must be one of the app's TiCompatActivity screens.
 */
public class RealNameValidator {

    @Inject
    private UserStateRepository userStateRepository;

    public boolean validate(Activity activity) {
        if (userStateRepository.isRealName()) {
            return true;
        }

        SebUtil.getInvitationInfo((TiCompatActivity) activity);
        return false;
    }
}

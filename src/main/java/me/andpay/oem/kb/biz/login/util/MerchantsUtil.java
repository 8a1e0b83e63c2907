package me.andpay.oem.kb.biz.login.util;

import android.app.AlertDialog;
import android.content.DialogInterface;

import java.util.List;

import me.andpay.ac.term.api.auth.Party;
import me.andpay.ma.mvp.base.TiCompatActivity;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.login.action.InitMerchantConfigurationAction;
import me.andpay.oem.kb.biz.login.callback.LoginCallback;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

/**
 * Merchant (party) choice after login, for a user who belongs to several.
 */
public class MerchantsUtil {

    /**
     * Lists the parties by name; the one picked has its configuration loaded through
     * /lam/init.action, whose reply goes to callback. Cancelling leaves the user on the page.
     */
    public static void SelectParty(final TiCompatActivity activity, final List<Party> parties,
                                   final LoginCallback callback) {
        String[] names = new String[parties.size()];
        for (int i = 0; i < names.length; i++) {
            Party party = parties.get(i);
            names[i] = StringUtil.isNotBlank(party.getPartyName()) ? party.getPartyName() : party.getPartyId();
        }

        new AlertDialog.Builder(activity)
                .setTitle(R.string.lam_select_party_title_str)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EventRequest request = activity.generateSubmitRequest(activity);
                        request.open(InitMerchantConfigurationAction.DOMAIN_NAME,
                                InitMerchantConfigurationAction.INIT_MERCHANT_CONFIG, EventRequest.Pattern.async);
                        request.getSubmitData().put("PARTY_ID", parties.get(which).getPartyId());
                        request.callBack(callback);
                        request.submit();
                        ProcessDialogUtil.showDialog(activity,
                                activity.getResources().getString(R.string.lam_loading_party_str));
                    }
                })
                .show();
    }

    /**
     * Called when a party is bound, to recache its merchant category tags. The app keeps no such
     * tags, so there is nothing to refresh.
     */
    public static void refreshDepartmentTags(AposContext aposContext, PartyInfo partyInfo) {
    }
}

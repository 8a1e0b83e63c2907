/*
 * Refreshes the cached merchant record after the server may have changed the user's roles or
 * privileges. It starts from the PartyInfo under party in the app context. Privileges are flushed
 * for that party id, a new PartyInfo is built from the returned Party and then filled with the
 * full party info. partyInfoInit also writes the selected party id into the app config. Nothing is
 * reported back to a handler; the action works only through these shared stores and returns null.
 */
package me.andpay.oem.kb.biz.scm.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.auth.Party;
import me.andpay.ac.term.api.auth.UserPartyAuthService;
import me.andpay.ac.term.api.cif.FullPartyInfo;
import me.andpay.ac.term.api.cif.PartyInfoService;
import me.andpay.oem.kb.common.constant.AposContext;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.BeanUtils;

@ActionMapping(domain = RefreshUserStatusAction.DOMAIN_NAME)
public class RefreshUserStatusAction extends MultiAction {

    public static final String DOMAIN_NAME = "/scm/refreshUserStatus.action";

    public static final String SYNC_USER_STATUS = "syncUserStatus";

    private PartyInfoService partyInfoService;
    private UserPartyAuthService userPartyAuthService;

    @Inject
    private Application application;

    @Inject
    private AppStateRepository mAppStateRepository;

    @Inject
    private AposContext mAposContext;

    public ModelAndView syncUserStatus(ActionRequest request) {
        // Without a cached party there is no id to refresh, so the whole server round trip is
        // skipped.
        PartyInfo partyInfo = (PartyInfo) mAposContext.getAppContext().getAttribute("party");
        if (partyInfo != null){
            try {
                // The privilege flush must come first, because its Party result is the source for
                // the new object's id, name, roles, privileges, extended function configs and
                // apply status.
                Party party = userPartyAuthService.flushPrivileges(partyInfo.getPartyId());
                // partyInfoInit stores a fresh PartyInfo under party, and the copy below goes into
                // that fresh object.
                partyInfo = partyInfoInit(party);
                FullPartyInfo fullPartyInfo = partyInfoService.getFullPartyInfo();
                BeanUtils.copyProperties(fullPartyInfo, partyInfo);
            } catch (AppBizException e){
                e.printStackTrace();
                ExceptionCollectorManager.getInstance().collectException(e, request);
            }
        }
        // While logged in, the refreshed object is stored again under party. When logged
        // out, the fresh object from partyInfoInit stays.
        if (mAppStateRepository.isLogin() && partyInfo != null){
            mAposContext.getAppContext().setAttribute("party", partyInfo);
        }
        return null;
    }

    //初始化商户信息
    private PartyInfo partyInfoInit(Party party) {
        PartyInfo partyInfo = new PartyInfo();
        partyInfo.setPartyId(party.getPartyId());
        partyInfo.setPartyName(party.getPartyName());
        partyInfo.setRoles(party.getRoles());
        partyInfo.setPrivileges(party.getPrivileges());
        partyInfo.setExtFuncConfigs(party.getExtFuncConfigs());
        partyInfo.setApplyStatus(party.getApplyStatus());
        mAposContext.getAppConfig().setAttribute("login_select_party_id", party.getPartyId());
        mAposContext.getAppContext().setAttribute("party", partyInfo);
        return partyInfo;
    }

}

/*
 * Answers login state and resets session data through the application-wide TiContext, where a
 * stored "party" attribute marks a logged-in user.
 */
package me.andpay.oem.kb.common.repository;

import com.google.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import me.andpay.oem.kb.common.constant.RuntimeAttrNames;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

public class AppStateRepository {

    @Inject
    private TiApplication tiApplication;

    /**
     * Logged in means only that a non-null PartyInfo sits under "party"; its contents are not
     * checked.
     */
    public boolean isLogin(){
        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        PartyInfo partyInfo = (PartyInfo)context.getAttribute("party");
        if(partyInfo != null){
            return true;
        }
        return false;
    }


    /**
     * Copies each name in RETAIN_ATTRS_LOGOUT out before inValidate wipes the context, then writes
     * the copies back, so only those names survive. A name that was absent is copied as null.
     */
    public void clearTiContext(){
        TiContext context = tiApplication.getContextProvider().provider(TiContextProvider.APP_CONTEXT);
        Map<String, Object> map = new HashMap<String, Object>();
        for(String item : RuntimeAttrNames.RETAIN_ATTRS_LOGOUT){
            map.put(item, context.getAttribute(item));
        }
        context.inValidate();
        context.setAttribute(map);
    }

}

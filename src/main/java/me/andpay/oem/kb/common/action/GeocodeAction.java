/*
 * The framework runs queryGeocode by this domain. The server's answer goes only through the
 * request's GeocodeCallback, never through a returned view. Business errors give the user the
 * server's own message. Any other throwable is turned into a readable one by ErrorMsgUtil. In both
 * failure cases the error is collected only after the callback has been told.
 */
package me.andpay.oem.kb.common.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.lbs.LocateGeoResult;
import me.andpay.ac.term.api.lbs.LocateService;
import me.andpay.oem.kb.common.callback.GeocodeCallback;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

/**
 * Asks the server for the coordinates of an address (paraAddress) in a city (paraCityCode) and
 * hands them, or the reason there are none, to the GeocodeCallback.
 */
@ActionMapping(domain = GeocodeAction.DOMAIN_NAME)
public class GeocodeAction extends MultiAction {

    public static final String DOMAIN_NAME = "/common/geocode.action";

    private LocateService locateService;

    @Inject
    private Application application;

    public ModelAndView queryGeocode(ActionRequest request) {
        // The cast runs outside the try, so a handler of another type throws out of the method and
        // no callback is made.
        GeocodeCallback callback = (GeocodeCallback) request.getHandler();
        String address = (String) request.getParameterValue("paraAddress");
        String cityCode = (String) request.getParameterValue("paraCityCode");
        try {
            // Address and city code are passed on as given, including null.
            LocateGeoResult result = locateService.locateGeo(address, cityCode);
            callback.geocodeSuccess(result);
        } catch (AppBizException e) {
            // AppBizException carries a message meant for the user, so it is passed on unchanged.
            callback.geocodeFailed(e.getLocalizedMessage());
            ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable ex) {
            // Covers network and runtime failures. Parsing needs the application context to
            // produce the message.
            callback.geocodeFailed(ErrorMsgUtil.parseError(application, ex));
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        // No view is returned; results reach the page only through the callback.
        return null;
    }
}

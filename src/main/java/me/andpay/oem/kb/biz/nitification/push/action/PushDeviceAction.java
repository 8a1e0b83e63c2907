/*
 * Two handlers each read a request object from the action parameters and pass it to
 * TermPushService. Failures are logged and collected with the request instead of being thrown, and
 * each handler returns null.
 */
package me.andpay.oem.kb.biz.nitification.push.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.ac.term.api.push.PushDeviceBindRequest;
import me.andpay.ac.term.api.push.PushDeviceUnBindRequest;
import me.andpay.ac.term.api.push.TermPushService;
import me.andpay.oem.kb.biz.nitification.push.helper.PushHelper;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;
import me.andpay.timobileframework.util.LogUtil;

/**
 * Binds and unbinds this device at the server for push messages. No handler is called back.
 */
@ActionMapping(domain = PushDeviceAction.DOMAIN_NAME)
public class PushDeviceAction extends MultiAction {

    /**
     * This is the same string as the mapping domain above; PushMessageCenter opens its requests
     * with it and the constants below.
     */
    public static final String DOMAIN_NAME = "/nitification/pushDevice.action";

    public static final String BIND_PUSH_DEVICE = "bindPushDevice";

    public static final String UNBIND_PUSH_DEVICE = "unBindPushDevice";

    public static final String BIND_REQUEST = "bindRequest";

    public static final String UNBIND_REQUEST = "unBindRequest";

    private TermPushService termPushService;

    @Inject
    private Application application;

    /**
     * A failed bind marks the device unbound, so that the next network change binds it again.
     */
    public ModelAndView bindPushDevice(ActionRequest request) {
        // The caller must store a PushDeviceBindRequest under BIND_REQUEST; another type fails the
        // cast before the try.
        PushDeviceBindRequest bindRequest = (PushDeviceBindRequest) request.getParameterValue(BIND_REQUEST);
        try {
            // The call runs on the thread that runs the action; PushMessageCenter submits it
            // asynchronously.
            termPushService.bindPushDevice(bindRequest);
        } catch (Throwable ex) {
            PushHelper.setBind(application, false);
            LogUtil.e(getClass().getName(), "bind push device error", ex);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return null;
    }

    public ModelAndView unBindPushDevice(ActionRequest request) {
        // Neither a success nor a failure here changes the bound flag in PushHelper.
        PushDeviceUnBindRequest unBindRequest = (PushDeviceUnBindRequest) request.getParameterValue(UNBIND_REQUEST);
        try {
            termPushService.unBindPushDevice(unBindRequest);
        } catch (Throwable ex) {
            LogUtil.e(getClass().getName(), "unbind push device error", ex);
            ExceptionCollectorManager.getInstance().collectException(ex, request);
        }
        return null;
    }
}

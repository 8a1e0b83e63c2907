package me.andpay.oem.kb.biz.scan.action;

import android.app.Application;

import com.google.inject.Inject;

import me.andpay.oem.kb.biz.scan.callback.HandlePhotoCallback;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.oem.kb.common.thread.PhotoCutThread;
import me.andpay.oem.kb.common.thread.PhotoRotateThread;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

/**
 * Cuts the card out of a photo and turns it upright, or only turns it, off the main thread. The
 * request's handler, a HandlePhotoCallback, gets the photo info with the new file, or a message.
 */
@ActionMapping(domain = HandleCardPhotoAction.DOMAIN_NAME)
public class HandleCardPhotoAction extends MultiAction {

    public static final String DOMAIN_NAME = "/biz/HandleCardPhotoAction.action";

    public static final String CUT_ROTATE_PHOTO_EXTRA = "cut_rotate_photo_extra";

    public static final String ROTATE_PHOTO_EXTRA = "rotate_photo_extra";

    @Inject
    private Application application;

    public ModelAndView cutRotatePhoto(ActionRequest request) {
        HandlePhotoCallback callback = (HandlePhotoCallback) request.getHandler();
        CardPhotoInfo cardPhotoInfo = (CardPhotoInfo) request.getParameterValue(CUT_ROTATE_PHOTO_EXTRA);
        new PhotoCutThread(application, callback, cardPhotoInfo, true).run();
        return new ModelAndView();
    }

    public ModelAndView rotatePhoto(ActionRequest request) {
        HandlePhotoCallback callback = (HandlePhotoCallback) request.getHandler();
        CardPhotoInfo cardPhotoInfo = (CardPhotoInfo) request.getParameterValue(ROTATE_PHOTO_EXTRA);
        new PhotoRotateThread(application, callback, cardPhotoInfo).run();
        return new ModelAndView();
    }
}

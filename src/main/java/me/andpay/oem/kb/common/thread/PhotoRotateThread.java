/*
 * Loads a card photo from its original file, turns it 90 degrees, saves the result as a new photo
 * and reports through HandlePhotoCallback, on whatever thread runs this Runnable. The shared
 * CardPhotoInfo gets its handled path before rotateSuccess, and the original file is deleted only
 * after that callback returns.
 */
package me.andpay.oem.kb.common.thread;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.oem.kb.biz.scan.callback.HandlePhotoCallback;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.ti.util.StringUtil;

public class PhotoRotateThread implements Runnable {

    private HandlePhotoCallback handlePhotoCallback;

    private CardPhotoInfo cardPhotoInfo;
    private Context context;

    public PhotoRotateThread(Context context,HandlePhotoCallback handlePhotoCallback, CardPhotoInfo cardPhotoInfo){
        this.context = context;
        this.handlePhotoCallback = handlePhotoCallback;
        this.cardPhotoInfo = cardPhotoInfo;
    }

    @Override
    public void run() {
        // A null info, a blank path or a missing file ends in rotateFail without loading anything.
        if (cardPhotoInfo == null || StringUtil.isBlank(cardPhotoInfo.getOriginFile()) || !new File(cardPhotoInfo.getOriginFile()).exists()) {
            handlePhotoCallback.rotateFail("保存照片失败");
            return;
        }
        try {
            Bitmap bitmap = PhotoBitmapUtils.getCompressPhoto(context, cardPhotoInfo.getOriginFile());
            Bitmap amendBitmap = PhotoBitmapUtils.rotaingImageView(90,bitmap);
            String amendRotatePhoto = PhotoBitmapUtils.savePhotoToSD(amendBitmap,context);
            cardPhotoInfo.setHandledPath(amendRotatePhoto);
            handlePhotoCallback.rotateSuccess(cardPhotoInfo);
            // Deletes the original only when the handled path is non-blank and differs from it, so
            // the saved output is never the file removed.
            if(cardPhotoInfo != null
                    && StringUtil.isNotBlank(cardPhotoInfo.getOriginFile())
                    && StringUtil.isNotBlank(cardPhotoInfo.getHandledPath())
                    && !cardPhotoInfo.getOriginFile().equals(cardPhotoInfo.getHandledPath())
                    && new File(cardPhotoInfo.getOriginFile()).exists()){
                new File(cardPhotoInfo.getOriginFile()).delete();
            }

        } catch (Exception e){
            // Any exception from loading, rotating or saving is reported with the same message as
            // the missing-file case.
            handlePhotoCallback.rotateFail("保存照片失败");
        }
    }
}

/*
 * Loads a card photo from its original file, optionally crops it to the on-screen framing
 * rectangle while turning it 90 degrees, saves the result as a new photo and reports through
 * HandlePhotoCallback, all on whatever thread runs this Runnable. The CardPhotoInfo passed in is
 * shared with the callback. Its handled path is set before cutRotateSuccess, and the original file
 * is deleted only after that callback returns. A missing input or any thrown exception ends in
 * cutRotateFail with the same message.
 */
package me.andpay.oem.kb.common.thread;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;

import java.io.File;

import me.andpay.mobile.ocr.utils.PhotoBitmapUtils;
import me.andpay.oem.kb.biz.scan.callback.HandlePhotoCallback;
import me.andpay.oem.kb.biz.scan.model.CardPhotoInfo;
import me.andpay.oem.kb.common.util.DensityUtil;
import me.andpay.ti.util.StringUtil;

public class PhotoCutThread implements Runnable {

    private CardPhotoInfo cardPhotoInfo;

    private HandlePhotoCallback handlePhotoCallback;

    /**
     * Chooses whether run crops and rotates the photo or saves the compressed bitmap as loaded.
     */
    private boolean cut;

    private Context context;

    public PhotoCutThread(Context context,HandlePhotoCallback handlePhotoCallback, CardPhotoInfo cardPhotoInfo,boolean cut){
        this.context = context;
        this.handlePhotoCallback = handlePhotoCallback;
        this.cardPhotoInfo = cardPhotoInfo;
        this.cut = cut;
    }

    @Override
    public void run() {
        // Fails early when there is no photo info, no origin path, or the path points to no file,
        // so loading is never attempted on a missing source.
        if (cardPhotoInfo == null || StringUtil.isBlank(cardPhotoInfo.getOriginFile()) || !new File(cardPhotoInfo.getOriginFile()).exists()) {
            handlePhotoCallback.cutRotateFail("保存照片失败");
            return;
        }

        try {
            Bitmap bitmap = PhotoBitmapUtils.getCompressPhoto(context, cardPhotoInfo.getOriginFile());
            // On this one device model the loaded bitmap is turned 180 degrees before any crop.
            if("Nexus 5X".equals(Build.MODEL)){
                bitmap = PhotoBitmapUtils.rotaingImageView(180,bitmap);
            }
            Bitmap amendBitmap = bitmap;

            if(cut){
                Rect innerRect =  cardPhotoInfo.getFramRect();
                int displayWidth = DensityUtil.getDisplayWidth(context);
                int displayHeight = DensityUtil.getDisplayHeight(context);
                int bitmapHeight = bitmap.getHeight();

                int offsetX = 10;
                int offsetY = 10;

                // All arithmetic is integer and runs left to right. Example: bitmap height 1000,
                // frame rect left 50, top 300, width 600, height 400, display 720x1280. Then
                // height = 980, width = 653 + 53 = 706, newInnerHeight = 1777 and y = 416 - 26 =
                // 390.
                int height = (bitmapHeight - 2 * offsetY) * 1;
                int width =  height * innerRect.height() / innerRect.width() +  2 * (innerRect.left - offsetX) * innerRect.height() / innerRect.width();

                // photo is taken in landscape, so map the framing rect onto the rotated bitmap
                int newInnerHeight =  bitmapHeight * displayHeight /  displayWidth;
                int x = offsetX;
                int y =  newInnerHeight * innerRect.top / displayHeight - (innerRect.left - offsetX) * innerRect.height() / innerRect.width();

                Matrix matrix = new Matrix();
                matrix.postRotate(90);
                // y is passed as the horizontal start and x as the vertical start of the source
                // region. In the example the region is 706x980 from (390, 10), then turned 90
                // degrees. A region past the bitmap edge makes createBitmap throw, which lands in
                // cutRotateFail.
                amendBitmap = Bitmap.createBitmap(bitmap,y, x, width, height, matrix, true);
            }
            String amendCutPhoto = PhotoBitmapUtils.savePhotoToSD(amendBitmap,context);
            cardPhotoInfo.setHandledPath(amendCutPhoto);
            handlePhotoCallback.cutRotateSuccess(cardPhotoInfo);
            // The original is removed only when the saved copy has a different, non-blank path, so
            // a save that reused the same path never deletes its own output.
            if(cardPhotoInfo != null
                    && StringUtil.isNotBlank(cardPhotoInfo.getOriginFile())
                    && StringUtil.isNotBlank(cardPhotoInfo.getHandledPath())
                    && !cardPhotoInfo.getOriginFile().equals(cardPhotoInfo.getHandledPath())
                    && new File(cardPhotoInfo.getOriginFile()).exists()){
                new File(cardPhotoInfo.getOriginFile()).delete();
            }

        } catch (Exception e){
            handlePhotoCallback.cutRotateFail("保存照片失败");
        }
    }
}

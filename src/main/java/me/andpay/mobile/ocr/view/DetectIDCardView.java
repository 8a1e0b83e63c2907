/*
 * Card viewfinder overlay for identity cards: it dims everything outside the CameraManager framing
 * rect, optionally draws a guide image inside the rect, and strokes the rect border thin or thick
 * as chosen by showBorder. The guide depends on state set through setters that each trigger a
 * redraw. In landscape the real-name watermark layout wins over the card-back image, which wins
 * over the default front icon; in portrait a fixed-size vertical card image is used.
 * setCameraManager must run before the first draw, since onDraw reads the rect from it without a
 * null check.
 */
package me.andpay.mobile.ocr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.ocr.R;
import me.andpay.mobile.ocr.utils.DensityUtil;

public class DetectIDCardView extends View {

    private Paint paint;
    private CameraManager cameraManager;
    private Context context;

    public static final float LINE_UNMATCH_SIZE = 1;
    public static final float LINE_MATCH_SIZE = 5;
    /**
     * Fraction of frame height left empty above and below the default landscape icon, so the icon
     * takes 1 - 2*0.3 = 40% of the height.
     */
    public static final float ID_COVER_PADDING_RATIO = 0.3f;

    private boolean match;
    /**
     * Defaults to true, so a guide image is drawn until setRectCoverAvailable(false).
     */
    private boolean rectCoverAvailable = true;
    private boolean landscape;
    private float paddingWidth;
    private boolean realNameWaterMark =false;
    private boolean idCardBackFlag =false;
    private int customDrawableID;

    public DetectIDCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.common_line));
    }

    public void showBorder(boolean match){
        this.match = match;
        postInvalidate();
    }
    public void setRealNameWaterMark(boolean realNameWaterMark) {
        this.realNameWaterMark = realNameWaterMark;
        postInvalidate();
    }

    public void setIdCardBackFlag(boolean idCardBackFlag) {
        this.idCardBackFlag = idCardBackFlag;
        postInvalidate();
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.DetectIDCardView);

        landscape = ta.getBoolean(R.styleable.DetectIDCardView_landscape,false);
        paddingWidth = ta.getFloat(R.styleable.DetectIDCardView_paddingWidth, 16);
        // Image for the card-back layout; falls back to the same landscape icon that showNormal
        // uses.
        customDrawableID = ta.getResourceId(R.styleable.DetectIDCardView_idCardDrawable,R.drawable.com_id_icon_landscape);
        ta.recycle();

    }
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        this.cameraManager.setLandscape(landscape);
        this.cameraManager.setPaddingWidth(paddingWidth);
        // Redraw now that onDraw has a manager to read the framing rect from.
        this.postInvalidate();
    }

    public void setRectCoverAvailable(boolean rectCoverAvailable) {
        this.rectCoverAvailable = rectCoverAvailable;
        this.postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = cameraManager.getFramingRect();
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(context.getResources().getColor(R.color.common_mask_color));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        // The guide image is drawn before the border, so the border stays visible on top of it.
        if(rectCoverAvailable) {
            if(landscape) {
                // Flag order sets priority: with both flags true only the watermark layout is
                // shown.
                if(realNameWaterMark){
                    showRealNameWatermark(canvas,frame);
                }else if(idCardBackFlag){
                    showIdCardBack(canvas,frame);
                }else{
                    showNormal(canvas, frame);
                }
            }else {
                Paint tmpPaint = new Paint();
                tmpPaint.setStyle(Paint.Style.FILL);
                // Fixed 278x594 pixel rect centred on the frame and not scaled to its size; 139
                // and 297 are half of those sides.
                int left = frame.left + frame.width() / 2 - 139;
                int top = frame.top + frame.height() / 2 - 297;
                Rect idRect = new Rect(left, top, left + 278, top + 594);
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_idcard_icon);
                canvas.drawBitmap(bitmap, null, idRect, tmpPaint);
            }
        }

        if (match){
            paint.setColor(context.getResources().getColor(R.color.common_line_match));
            paint.setStrokeWidth(DensityUtil.dip2px(context,LINE_MATCH_SIZE));
        } else {
            paint.setColor(context.getResources().getColor(R.color.common_line));
            paint.setStrokeWidth(DensityUtil.dip2px(context, LINE_UNMATCH_SIZE));
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);



    }


    /**
     * Stretches the configured image over the whole frame, ignoring the bitmap's aspect ratio.
     */
    private void showIdCardBack(Canvas canvas,Rect frame){
        Paint tmpPaint = new Paint();
        tmpPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), customDrawableID);
        int height = frame.height();
        int idWidth = frame.width();
        int left = frame.left;
        int top = frame.top;
        int right = left + idWidth;
        int bottom  =  top  + height;
        Rect idRect = new Rect(left,top,right,bottom);
        canvas.drawBitmap(bitmap,null,idRect,tmpPaint);
    }
    private void showNormal(Canvas canvas,Rect frame){
        Paint tmpPaint = new Paint();
        tmpPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_id_icon_landscape);
        // Icon height is 40% of the frame and its top sits at 30%, so it is centred vertically;
        // width keeps the bitmap's aspect with integer truncation. E.g. frame 500 high, bitmap
        // 300x200: height 200, width 300, top at frame.top+150.
        int height = (int)(frame.height()-frame.height()*ID_COVER_PADDING_RATIO*2);
        int idWidth = bitmap.getWidth()*height/bitmap.getHeight();
        int left = frame.left+(frame.width()-idWidth)/2;
        int top = (int)(frame.top+frame.height()*ID_COVER_PADDING_RATIO);
        int right = left + idWidth;
        int bottom  =  top  + height;
        Rect idRect = new Rect(left,top,right,bottom);
        canvas.drawBitmap(bitmap,null,idRect,tmpPaint);
    }



    private void showRealNameWatermark(Canvas canvas,Rect frame){
        Paint tmpPaint = new Paint();
        tmpPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_id_icon);
        // The card icon takes 30% of the frame height starting at 35%, so it is centred
        // vertically; width follows the bitmap aspect as in showNormal.
        int height = (int)(frame.height()-frame.height()*0.7f);
        int idWidth = bitmap.getWidth()*height/bitmap.getHeight();
        int left = frame.left+(frame.width()-idWidth)/2;
        int top = (int)(frame.top+frame.height()*0.35f);
        int right = left + idWidth;
        int bottom  =  top  + height;
        Rect idRect = new Rect(left,top,right,bottom);
        canvas.drawBitmap(bitmap, null, idRect, tmpPaint);
        // The logo is drawn after the icon, so it lies on top wherever they overlap.
        drawRealNameLogo(canvas, frame);

    }
    private  void drawRealNameLogo(Canvas canvas, Rect frame){
        Paint tmpPaint = new Paint();
        tmpPaint.setStyle(Paint.Style.FILL);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.com_watermarke_icon);
        // Square logo 40% of the frame height, with its bottom-right corner inset 15dp from the
        // frame's. E.g. frame height 500 gives a 200-pixel side ending 15dp inside the right and
        // bottom edges.
        int height = (int)(frame.height()-frame.height()*0.6f);
        int left = (frame.right - height) - DensityUtil.dip2px(context,15f);
        int top = (frame.bottom - height) - DensityUtil.dip2px(context,15f);
        int right = left + height;
        int bottom  =  top  + height;
        Rect idRect = new Rect(left,top,right,bottom);
        canvas.drawBitmap(bitmap,null,idRect,tmpPaint);
    }
}

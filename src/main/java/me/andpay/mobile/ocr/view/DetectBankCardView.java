/*
 * Draws a camera viewfinder overlay: a mask over everything outside the CameraManager framing
 * rect, then a border around that rect that turns thick and match-coloured after showBorder(true).
 * The landscape and padding-width XML attributes are read at construction and pushed into the
 * manager by setCameraManager. That call has to happen before the first draw, because onDraw reads
 * the rect from the manager without a null check.
 */
package me.andpay.mobile.ocr.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.ocr.R;
import me.andpay.mobile.ocr.utils.DensityUtil;

public class DetectBankCardView extends View {

    private Paint paint;
    private CameraManager cameraManager;
    private Context context;

    /**
     * Border widths in dp, converted to pixels through DensityUtil.dip2px on every draw.
     */
    public static final float LINE_UNMATCH_SIZE = 1;
    public static final float LINE_MATCH_SIZE = 5;

    private boolean match;
    private boolean landscape;
    private float paddingWidth;

    /**
     * postInvalidate only queues a redraw, so callers off the UI thread can use it too.
     */
    public void showBorder(boolean match){
        this.match = match;
        postInvalidate();
    }

    public DetectBankCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttrs(attrs);
        paint = new Paint();
        paint.setColor(context.getResources().getColor(R.color.common_line));
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.DetectBankCardView);

        landscape = ta.getBoolean(R.styleable.DetectBankCardView_landscape_card,false);
        // Falls back to 16 when the attribute is absent; the value goes to the camera manager
        // unchanged.
        paddingWidth = ta.getFloat(R.styleable.DetectBankCardView_paddingWidth_card, 16);
        ta.recycle();

    }
    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
        this.cameraManager.setLandscape(landscape);
        this.cameraManager.setPaddingWidth(paddingWidth);
    }


    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = cameraManager.getFramingRect();
        // No rect yet means nothing is drawn, not even the mask.
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(context.getResources().getColor(R.color.common_mask_color));
        paint.setStyle(Paint.Style.FILL);
        // Four non-overlapping bands cover the canvas except the frame: full-width bands above and
        // below, and side strips level with it. E.g. frame (100,600,980,1150) on a 1080-wide
        // canvas leaves x 0–100 and 980–1080 dimmed in the middle band.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
        canvas.drawRect(0, frame.bottom, width, height, paint);
        if (match){
            paint.setColor(context.getResources().getColor(R.color.common_line_match));
            paint.setStrokeWidth(DensityUtil.dip2px(context,LINE_MATCH_SIZE));
        } else {
            paint.setColor(context.getResources().getColor(R.color.common_line));
            paint.setStrokeWidth(DensityUtil.dip2px(context,LINE_UNMATCH_SIZE));
        }
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);
    }
}

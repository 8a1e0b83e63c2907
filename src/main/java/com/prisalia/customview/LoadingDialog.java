/*
 * Modal loading dialog that shows an image turning in steps. Each constructor loads the layout,
 * blocks cancelling by back key and by outside touch, and starts the animation on the image at
 * once.
 */
package com.prisalia.customview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import com.prisalia.R;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {
    ImageView loadingImg;

    public LoadingDialog(Context context) {
        super(context, R.style.prisalia_Loading_Dialog);
        init();
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        init();
    }

    public LoadingDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void init() {
        setContentView(R.layout.prisalia_custom_dialog_loading);
        setCanceledOnTouchOutside(false);
        // This overrides the cancelable flag passed to the three-argument constructor.
        setCancelable(false);
        loadingImg = (ImageView) findViewById(R.id.loading_loading);
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.prisalia_progress_anim);
        // The resource's duration is replaced with 500 ms per cycle.
        anim.setDuration(500);
        anim.setInterpolator(new Interpolator() {
            private final int frameCount = 12;

            @Override
            public float getInterpolation(float input) {
                // Snaps progress to twelfths so the image jumps in 12 steps; e.g. input 0.49 gives
                // floor(5.88)/12 = 5/12.
                return (float) Math.floor(input * frameCount) / frameCount;
            }
        });
        loadingImg.startAnimation(anim);
    }
}

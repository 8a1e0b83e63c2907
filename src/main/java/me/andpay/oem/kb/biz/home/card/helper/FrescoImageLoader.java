package me.andpay.oem.kb.biz.home.card.helper;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import me.andpay.ma.lib.ui.banner.loader.ImageLoader;
import me.andpay.ti.util.StringUtil;

/**
 * Loads banner images through Fresco: each page is a SimpleDraweeView that crops the picture to
 * fill it, grey until the picture arrives.
 */
public class FrescoImageLoader extends ImageLoader {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#FFEEEEEE");

    /**
     * A SimpleDraweeView once Fresco is initialized (the app does it at start-up); before that a
     * plain ImageView, which stays blank.
     */
    @Override
    public ImageView createImageView(Context context) {
        if (!Fresco.hasBeenInitialized()) {
            return super.createImageView(context);
        }
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setBackground(new android.graphics.drawable.ColorDrawable(PLACEHOLDER_COLOR))
                .build();
        return new SimpleDraweeView(context, hierarchy);
    }

    /**
     * path is the picture's URL; a blank one leaves the page blank.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (!(imageView instanceof SimpleDraweeView)) {
            return;
        }
        String url = path == null ? null : path.toString();
        SimpleDraweeView draweeView = (SimpleDraweeView) imageView;
        if (StringUtil.isBlank(url)) {
            draweeView.setImageURI((Uri) null);
        } else {
            draweeView.setImageURI(Uri.parse(url));
        }
    }
}

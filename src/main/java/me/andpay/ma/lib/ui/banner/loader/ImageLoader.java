package me.andpay.ma.lib.ui.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * 图片加载器: makes the view of each banner page and loads an image into it.
 */
public abstract class ImageLoader {

    /**
     * Makes the view of one page. The default is a plain ImageView that crops the image to fill the
     * page; a loader that needs its own view type overrides this.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Loads the image named by path (as given to Banner.setImages, e.g. a URL) into imageView,
     * which was made by createImageView.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}

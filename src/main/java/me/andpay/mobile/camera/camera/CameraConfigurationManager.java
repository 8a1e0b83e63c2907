package me.andpay.mobile.camera.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.util.List;

/**
 * Picks the preview and picture sizes for the screen. The camera runs in its landscape sensor
 * orientation while the screen is held upright, so a size fits the screen when its width over
 * height matches the screen's height over width.
 */
public class CameraConfigurationManager {

    /**
     * Larger preview frames only slow down the work done on each frame.
     */
    private static final int MAX_PREVIEW_PIXELS = 1920 * 1080;

    private static final int MAX_PICTURE_PIXELS = 3264 * 2448;

    private final Context context;

    private Point screenResolution;

    private Point cameraResolution;

    private Point pictureResolution;

    public CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /**
     * Reads the screen size and chooses the sizes from those the camera offers.
     */
    void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = parameters.getPreviewSize();
        cameraResolution = findBestSize(parameters.getSupportedPreviewSizes(), MAX_PREVIEW_PIXELS,
                new Point(previewSize.width, previewSize.height));
        Camera.Size pictureSize = parameters.getPictureSize();
        pictureResolution = findBestSize(parameters.getSupportedPictureSizes(), MAX_PICTURE_PIXELS,
                new Point(pictureSize.width, pictureSize.height));
    }

    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        parameters.setPictureSize(pictureResolution.x, pictureResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(parameters);
    }

    /**
     * The preview frame size, in the sensor's landscape orientation (x is the longer side).
     */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    Point getScreenResolution() {
        return screenResolution;
    }

    /**
     * The size whose shape is closest to the screen's, the largest of those within maxPixels; the
     * current size when the camera lists none.
     */
    private Point findBestSize(List<Camera.Size> sizes, int maxPixels, Point current) {
        if (sizes == null || sizes.isEmpty()) {
            return current;
        }
        float screenRatio = (float) Math.max(screenResolution.x, screenResolution.y)
                / Math.min(screenResolution.x, screenResolution.y);
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            if (size.width * size.height > maxPixels) {
                continue;
            }
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        return best == null ? current : new Point(best.width, best.height);
    }
}

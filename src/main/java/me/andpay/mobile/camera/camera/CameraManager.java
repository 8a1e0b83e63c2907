package me.andpay.mobile.camera.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.util.List;

/**
 * Drives the back camera (android.hardware.Camera) for the scanning screens, held upright: opens it
 * on a preview texture, starts and stops the preview, hands single preview frames to the preview
 * callback, takes pictures and switches the torch. It also works out the framing rect, the part of
 * the screen a card must fill: as wide as the screen less paddingWidth dp on each side, centred, and
 * shaped like a bank or ID card lying across (landscape) or standing up.
 */
public class CameraManager {

    /**
     * Long side over short side of an ID-1 card (85.6 mm by 54 mm), the size of bank and ID cards.
     */
    private static final float CARD_RATIO = 85.6f / 54f;

    private final Context context;

    private final CameraConfigurationManager configManager;

    private Camera camera;

    private boolean previewing;

    private Camera.PreviewCallback previewCallback;

    private boolean landscape;

    private float paddingWidth;

    private Rect framingRect;

    private Rect framingRectInPreview;

    public CameraManager(Context context) {
        this.context = context;
        this.configManager = new CameraConfigurationManager(context);
    }

    /**
     * Opens the back camera onto the texture and sets it up for an upright screen.
     */
    public synchronized void openDriver(SurfaceTexture surfaceTexture) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no back camera");
            }
            configManager.initFromCameraParameters(camera);
            configManager.setDesiredCameraParameters(camera);
            camera.setDisplayOrientation(90);
        }
        camera.setPreviewTexture(surfaceTexture);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
            framingRectInPreview = null;
        }
    }

    /**
     * Starts the preview; a preview callback set before gets the next frame.
     */
    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
            if (previewCallback != null) {
                camera.setOneShotPreviewCallback(previewCallback);
            }
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * Sets the callback that gets preview frames, one for each requestPreviewFrame; while the
     * preview runs it also gets the next frame. Null stops the frames.
     */
    public synchronized void setOneShotPreviewCallback(Camera.PreviewCallback previewCallback) {
        this.previewCallback = previewCallback;
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Asks for one more preview frame for the preview callback.
     */
    public synchronized void requestPreviewFrame() {
        if (camera != null && previewing && previewCallback != null) {
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /**
     * Takes a picture; the camera stops its preview for it. Nothing happens while the preview is
     * not running.
     */
    public synchronized void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                         Camera.PictureCallback jpeg) {
        if (camera != null && previewing) {
            camera.takePicture(shutter, raw, jpeg);
            previewing = false;
        }
    }

    public synchronized void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (flashModes != null && flashModes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized void setLandscape(boolean landscape) {
        this.landscape = landscape;
        framingRect = null;
        framingRectInPreview = null;
    }

    /**
     * The space, in dp, left between each side of the screen and the framing rect.
     */
    public synchronized void setPaddingWidth(float paddingWidth) {
        this.paddingWidth = paddingWidth;
        framingRect = null;
        framingRectInPreview = null;
    }

    /**
     * The framing rect in screen pixels.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            int padding = (int) (paddingWidth * metrics.density + 0.5f);
            int width = screenWidth - 2 * padding;
            int height = landscape ? (int) (width / CARD_RATIO) : (int) (width * CARD_RATIO);
            if (height > screenHeight - 2 * padding) {
                height = screenHeight - 2 * padding;
                width = landscape ? (int) (height * CARD_RATIO) : (int) (height / CARD_RATIO);
            }
            int left = (screenWidth - width) / 2;
            int top = (screenHeight - height) / 2;
            framingRect = new Rect(left, top, left + width, top + height);
        }
        return framingRect;
    }

    /**
     * The framing rect scaled to the preview frame, still upright: x runs along the frame's short
     * side and y along its long side. Null until the camera is open.
     */
    public synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Point cameraResolution = configManager.getCameraResolution();
            Point screenResolution = configManager.getScreenResolution();
            if (camera == null || cameraResolution == null) {
                return null;
            }
            Rect rect = new Rect(getFramingRect());
            rect.left = rect.left * cameraResolution.y / screenResolution.x;
            rect.right = rect.right * cameraResolution.y / screenResolution.x;
            rect.top = rect.top * cameraResolution.x / screenResolution.y;
            rect.bottom = rect.bottom * cameraResolution.x / screenResolution.y;
            framingRectInPreview = rect;
        }
        return framingRectInPreview;
    }

    public CameraConfigurationManager getConfigManager() {
        return configManager;
    }

    public synchronized Camera getCameraInstance() {
        return camera;
    }
}

package me.andpay.mobile.camera.cmview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.TextureView;

import java.io.IOException;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.util.LogUtil;

/**
 * Shows the camera preview: opens the camera and starts the preview once its surface is ready, and
 * stops and closes the camera when the surface goes away. The screen drives the camera through
 * getCameraManager.
 */
public class DefaultTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    private static final String TAG = DefaultTextureView.class.getSimpleName();

    private final CameraManager cameraManager;

    public DefaultTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraManager = new CameraManager(context);
        setSurfaceTextureListener(this);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        try {
            cameraManager.openDriver(surface);
            cameraManager.startPreview();
        } catch (IOException | RuntimeException e) {
            // Camera.open throws a RuntimeException when the camera is in use or not allowed.
            LogUtil.e(TAG, "can't open the camera: " + e);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        cameraManager.stopPreview();
        cameraManager.closeDriver();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}

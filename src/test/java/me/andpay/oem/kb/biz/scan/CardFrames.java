package me.andpay.oem.kb.biz.scan;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Collections;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import me.andpay.mobile.camera.camera.CameraManager;
import me.andpay.mobile.camera.cmview.DefaultTextureView;

/**
 * The camera's and the album's side of the scanning screens: the preview surface appearing,
 * preview frames (NV21) and photos of a card whose data stands in a QR code, as the stand-in
 * recognisers read it.
 */
public class CardFrames {

	/**
	 * The preview surface of the screen's texture view becomes ready, as it does on a device when
	 * the view is first drawn; the screen opens the camera on it.
	 */
	public static CameraManager showPreview(DefaultTextureView preview) {
		TextureView.SurfaceTextureListener listener = preview.getSurfaceTextureListener();
		listener.onSurfaceTextureAvailable(new SurfaceTexture(0), 1080, 1920);
		return preview.getCameraManager();
	}

	/**
	 * The camera hands the preview callback a frame of its preview size: white, with a QR code of
	 * the text in the middle, or nothing when the text is null.
	 */
	static void handFrame(CameraManager cameraManager, String text) throws WriterException {
		Point size = cameraManager.getConfigManager().getCameraResolution();
		byte[] nv21 = new byte[size.x * size.y * 3 / 2];
		Arrays.fill(nv21, 0, size.x * size.y, (byte) 255);
		Arrays.fill(nv21, size.x * size.y, nv21.length, (byte) 128);
		if (text != null) {
			int side = Math.min(size.x, size.y) / 3;
			BitMatrix code = qrCode(text, side);
			int left = (size.x - side) / 2;
			int top = (size.y - side) / 2;
			for (int y = 0; y < side; y++) {
				for (int x = 0; x < side; x++) {
					if (code.get(x, y)) {
						nv21[(top + y) * size.x + left + x] = 0;
					}
				}
			}
		}
		Camera camera = cameraManager.getCameraInstance();
		shadowOf(camera).invokePreviewCallback(nv21);
	}

	/**
	 * A photo of a card, as the album holds it: a white JPEG with a QR code of the text.
	 */
	static File photo(File folder, String text) throws WriterException, IOException {
		BitMatrix code = qrCode(text, 300);
		int[] colors = new int[400 * 300];
		Arrays.fill(colors, Color.WHITE);
		for (int y = 0; y < 300; y++) {
			for (int x = 0; x < 300; x++) {
				if (code.get(x, y)) {
					colors[y * 400 + 50 + x] = Color.BLACK;
				}
			}
		}
		File photo = new File(folder, "card.jpg");
		OutputStream out = new FileOutputStream(photo);
		Bitmap.createBitmap(colors, 400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return photo;
	}

	private static BitMatrix qrCode(String text, int side) throws WriterException {
		return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
				Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
	}

	/**
	 * A device camera's still picture: takePicture hands the JPEG callback a white photo of the
	 * picture size set on the camera, where Robolectric's camera hands no bytes.
	 */
	@Implements(Camera.class)
	public static class StillCamera extends ShadowCamera {

		@RealObject
		private Camera camera;

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			Camera.Size size = camera.getParameters().getPictureSize();
			int[] colors = new int[size.width * size.height];
			Arrays.fill(colors, Color.WHITE);
			ByteArrayOutputStream photo = new ByteArrayOutputStream();
			Bitmap.createBitmap(colors, size.width, size.height, Bitmap.Config.ARGB_8888)
					.compress(Bitmap.CompressFormat.JPEG, 90, photo);
			jpeg.onPictureTaken(photo.toByteArray(), camera);
		}
	}

	/**
	 * A device's NV21 to JPEG encoder, which Robolectric's graphics lack on this host: the part of
	 * the frame in the rectangle, as a JPEG.
	 */
	@Implements(YuvImage.class)
	public static class JpegEncoder {

		@RealObject
		private YuvImage image;

		@Implementation
		protected boolean compressToJpeg(Rect rectangle, int quality, OutputStream stream) {
			byte[] nv21 = image.getYuvData();
			int width = image.getWidth();
			int frameSize = width * image.getHeight();
			int[] colors = new int[rectangle.width() * rectangle.height()];
			for (int y = rectangle.top; y < rectangle.bottom; y++) {
				for (int x = rectangle.left; x < rectangle.right; x++) {
					int luma = nv21[y * width + x] & 0xff;
					int chroma = frameSize + (y / 2) * width + (x & ~1);
					int v = (nv21[chroma] & 0xff) - 128;
					int u = (nv21[chroma + 1] & 0xff) - 128;
					colors[(y - rectangle.top) * rectangle.width() + x - rectangle.left] = 0xff000000
							| clamp(luma + 1.402 * v) << 16 | clamp(luma - 0.344 * u - 0.714 * v) << 8
							| clamp(luma + 1.772 * u);
				}
			}
			return Bitmap.createBitmap(colors, rectangle.width(), rectangle.height(), Bitmap.Config.ARGB_8888)
					.compress(Bitmap.CompressFormat.JPEG, quality, stream);
		}

		private static int clamp(double value) {
			return (int) Math.max(0, Math.min(255, value));
		}
	}
}

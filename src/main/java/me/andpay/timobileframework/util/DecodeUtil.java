/*
 * Decodes image files into Bitmaps by three routes: direct file, buffered stream, or a byte array
 * read fully into memory. Each route has a fixed-sample form and a target-size form. The
 * target-size forms read EXIF orientation, decode bounds only, and ask ImageSizeUtil for a sample
 * size. They then decode at that size and scale, mirror and rotate in one Matrix pass. Every
 * decode runs under one static lock, so decodes through this class happen one at a time.
 */
package me.andpay.timobileframework.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class DecodeUtil {

  /**
   * Read buffer size, and also the mark limit that lets the stream route rewind after its bounds
   * pass.
   */
  private static final int BUFFER_SIZE = 32 * 1024;
  /**
   * Held by every decode; the three-argument target-size overloads take it through the
   * five-argument methods they call.
   */
  private static final Object decodeLock = new Object();

  /**
   * Decodes at a caller-chosen sample size with no EXIF handling, so inSampleSize 4 gives about a
   * quarter of each dimension. Returns whatever BitmapFactory returns, which is null for an
   * undecodable file.
   */
  public static Bitmap decodeBitmapFromFile(String fullImagePath, int inSampleSize)
      throws IOException {
    synchronized (decodeLock) {

      BitmapFactory.Options options = getBitmapOptions(null);
      options.inSampleSize = inSampleSize;

      Bitmap bitmap = BitmapFactory.decodeFile(fullImagePath, options);

      return bitmap;

    }
  }

  public static Bitmap decodeBitmapFromFile(String fullImagePath, int targetWidth, int targetHeight)
      throws IOException {

    // Passes null for scale type and config; a null config lets the decoder choose the pixel
    // format.
    return decodeBitmapFromFile(fullImagePath, targetWidth, targetHeight, null, null);
  }

  public static Bitmap decodeBitmapFromFile(String fullImagePath, int targetWidth,
      int targetHeight, ImageView.ScaleType scaleType, Bitmap.Config bitmapConfig) throws IOException {

    synchronized (decodeLock) {

      BitmapFactory.Options options = getBitmapOptions(bitmapConfig);

      // Orientation is read before decoding; a file without readable EXIF gives no rotation and no
      // flip.
      ExifInfo exifInfo = defineExifOrientation(fullImagePath);

      // Bounds-only pass: it fills outWidth and outHeight without allocating pixels, and
      // computeImageSize needs those values.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(fullImagePath, options);

      int inSampleSize = ImageSizeUtil.computeImageSize(options, targetWidth, targetHeight,
          scaleType, false);

      options.inSampleSize = inSampleSize;
      // Turned off so the second pass returns real pixels; left on, decodeFile would return null
      // again.
      options.inJustDecodeBounds = false;

      Bitmap srcBitmap = BitmapFactory.decodeFile(fullImagePath, options);

      Bitmap targetBitMap =
          considerExactScaleAndOrientation(srcBitmap, targetWidth, targetHeight,
              exifInfo.rotation, scaleType, exifInfo.flipHorizontal);

      return targetBitMap;
    }
  }

  public static Bitmap decodeBitmapFromInputStream(String fullImagePath, int inSampleSize)
      throws IOException {

    synchronized (decodeLock) {

      BufferedInputStream imageStream =
          new BufferedInputStream(new FileInputStream(fullImagePath), BUFFER_SIZE);

      BitmapFactory.Options options = getBitmapOptions(null);
      options.inSampleSize = inSampleSize;

      Bitmap bitmap = BitmapFactory.decodeStream(imageStream, null, options);

      imageStream.close();

      return bitmap;

    }
  }

  public static Bitmap decodeBitmapFromInputStream(String fullImagePath, int targetWidth,
      int targetHeight) throws IOException {

    return decodeBitmapFromInputStream(fullImagePath, targetWidth, targetHeight, null, null);
  }

  public static Bitmap decodeBitmapFromInputStream(String fullImagePath, int targetWidth,
      int targetHeight, ImageView.ScaleType scaleType, Bitmap.Config bitmapConfig) throws IOException {

    synchronized (decodeLock) {

      BitmapFactory.Options options = getBitmapOptions(bitmapConfig);

      ExifInfo exifInfo = defineExifOrientation(fullImagePath);

      BufferedInputStream imageStream =
          new BufferedInputStream(new FileInputStream(fullImagePath), BUFFER_SIZE);

      // Marks the start so the stream can be rewound after the bounds pass. reset succeeds only
      // while no more than BUFFER_SIZE bytes have been read since the mark.
      imageStream.mark(BUFFER_SIZE);
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeStream(imageStream, null, options);

      int inSampleSize = ImageSizeUtil.computeImageSize(options, targetWidth, targetHeight,
          scaleType, false);

      options.inSampleSize = inSampleSize;
      options.inJustDecodeBounds = false;

      // If the bounds pass read past the mark limit, reset throws, and the file is closed and
      // reopened from its start instead.
      try {
        imageStream.reset();
      } catch (IOException e) {
        imageStream.close();
        imageStream =
            new BufferedInputStream(new FileInputStream(fullImagePath), BUFFER_SIZE);
      }

      Bitmap srcBitmap = BitmapFactory.decodeStream(imageStream, null, options);
      imageStream.close();

      Bitmap targetBitMap =
          considerExactScaleAndOrientation(srcBitmap, targetWidth, targetHeight,
              exifInfo.rotation, scaleType, exifInfo.flipHorizontal);

      return targetBitMap;

    }
  }

  public static Bitmap decodeBitmapFromByteArray(String fullImagePath, int inSampleSize)
      throws IOException {

    synchronized (decodeLock) {

      // Reads the whole file into memory once; the byte-array target-size method does the same so
      // both of its passes decode the same bytes without reopening the file.
      byte[] imageByteArray = getStreamFromFile(fullImagePath);

      BitmapFactory.Options options = getBitmapOptions(null);
      options.inSampleSize = inSampleSize;

      Bitmap bitmap =
          BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length, options);

      return bitmap;

    }
  }

  public static Bitmap decodeBitmapFromByteArray(String fullImagePath, int targetWidth,
      int targetHeight) throws IOException {

    return decodeBitmapFromByteArray(fullImagePath, targetWidth, targetHeight, null, null);
  }

  public static Bitmap decodeBitmapFromByteArray(String fullImagePath, int targetWidth,
      int targetHeight, ImageView.ScaleType scaleType, Bitmap.Config bitmapConfig) throws IOException {

    synchronized (decodeLock) {

      byte[] imageByteArray = getStreamFromFile(fullImagePath);

      ExifInfo exifInfo = defineExifOrientation(fullImagePath);

      BitmapFactory.Options options = getBitmapOptions(bitmapConfig);

      options.inJustDecodeBounds = true;
      BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length, options);

      int inSampleSize = ImageSizeUtil.computeImageSize(options, targetWidth, targetHeight,
          scaleType, false);

      options.inSampleSize = inSampleSize;
      options.inJustDecodeBounds = false;

      Bitmap srcBitmap =
          BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length, options);

      Bitmap targetBitMap =
          considerExactScaleAndOrientation(srcBitmap, targetWidth, targetHeight,
              exifInfo.rotation, scaleType, exifInfo.flipHorizontal);

      return targetBitMap;

    }
  }

  /**
   * Copies the file into a byte array in BUFFER_SIZE chunks until read returns -1; an empty file
   * gives a zero-length array.
   */
  private static byte[] getStreamFromFile(String fullImagePath) throws IOException {

    BufferedInputStream bufferedInputStream =
        new BufferedInputStream(new FileInputStream(fullImagePath));

    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    byte[] bufferArray = new byte[BUFFER_SIZE];

    int length = -1;

    while (-1 != (length = bufferedInputStream.read(bufferArray))) {

      byteArrayOutputStream.write(bufferArray, 0, length);

    }

    byte[] dest = byteArrayOutputStream.toByteArray();

    bufferedInputStream.close();
    byteArrayOutputStream.close();

    return dest;
  }

  private static BitmapFactory.Options getBitmapOptions(Bitmap.Config bitmapConfig) {

    BitmapFactory.Options decodingOptions = new BitmapFactory.Options();

    // inPurgeable and inInputShareable take effect only on releases before Lollipop and are
    // ignored from Lollipop on.
    decodingOptions.inPreferredConfig = bitmapConfig;
    decodingOptions.inPurgeable = true;
    decodingOptions.inInputShareable = true;

    return decodingOptions;
  }

  /**
   * Maps the EXIF orientation tag to a clockwise rotation in degrees plus an optional horizontal
   * mirror; TRANSVERSE gives 90 with a flip. Normal or unknown values give 0 and no flip, and so
   * does an IOException, which is only logged.
   */
  private static ExifInfo defineExifOrientation(String imageUri)
  {
    int rotation = 0;
    boolean flip = false;
    try {
      ExifInterface exif = new ExifInterface(imageUri);
      int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
          ExifInterface.ORIENTATION_NORMAL);
      switch (exifOrientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotation = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotation = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotation = 270;
          break;
        case ExifInterface.ORIENTATION_TRANSPOSE:
          rotation = 270;
          flip = true;
          break;
        case ExifInterface.ORIENTATION_TRANSVERSE:
          rotation = 90;
          flip = true;
          break;
        case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
          flip = true;
          break;
        case ExifInterface.ORIENTATION_FLIP_VERTICAL:
          rotation = 180;
          flip = true;
          break;
      }
    } catch (IOException e) {
      LogUtil.w("Can't read EXIF tags from file [%s]", imageUri);
    }
    return new ExifInfo(rotation, flip);
  }

  /**
   * Builds one Matrix: scale first, then mirror across the vertical axis, then rotate, since each
   * post call applies after the earlier steps. A null input returns null. A scale of exactly 1 is
   * skipped, and a scale of 0.5 halves both sides before rotation.
   */
  private static Bitmap considerExactScaleAndOrientation(Bitmap imageBitmap, int targetWidth,
      int targetHeight, int rotation, ImageView.ScaleType scaleType, boolean flipHorizontal) {
    if (imageBitmap == null) {
      return null;
    }
    Matrix m = new Matrix();
    // Scale to exact size if need
    float scale =
        ImageSizeUtil.computeImageScale(imageBitmap.getWidth(), imageBitmap.getHeight(),
            targetWidth, targetHeight, scaleType, true);
    if (Float.compare(scale, 1f) != 0) {
      m.setScale(scale, scale);
    }
    // Flip bitmap if need
    if (flipHorizontal) {
      m.postScale(-1, 1);
    }
    // Rotate bitmap if need
    if (rotation != 0) {
      m.postRotate(rotation);
    }

    Bitmap scaledBitmap =
        Bitmap.createBitmap(imageBitmap, 0, 0,
            imageBitmap.getWidth(), imageBitmap.getHeight(), m, true);
    // createBitmap can return the source itself when the matrix changes nothing. The source is
    // recycled only when a distinct bitmap came back, so the caller never receives a recycled
    // bitmap.
    if (scaledBitmap != imageBitmap) {
      imageBitmap.recycle();
    }
    return scaledBitmap;
  }

  /**
   * Rotation in degrees (0, 90, 180 or 270) and whether to mirror horizontally, as filled in by
   * defineExifOrientation.
   */
  private static class ExifInfo {

    public final int rotation;
    public final boolean flipHorizontal;

    protected ExifInfo() {
      this.rotation = 0;
      this.flipHorizontal = false;
    }

    protected ExifInfo(int rotation, boolean flipHorizontal) {
      this.rotation = rotation;
      this.flipHorizontal = flipHorizontal;
    }
  }
}

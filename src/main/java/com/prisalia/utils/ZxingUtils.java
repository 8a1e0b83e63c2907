/*
 * Encodes a string as a QR code with ZXing and renders it into an ARGB bitmap sized in
 * density-independent pixels. The dp size is scaled by screen density, the encoder builds a module
 * matrix at that pixel size, and each matrix cell becomes one black or white pixel.
 */
package com.prisalia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR codes drawn as bitmaps.
 */
public class ZxingUtils {

    /**
     * The QR code of content, widthDp by heightDp density-independent pixels in size, black on
     * white; null when there is nothing to encode.
     */
    public static Bitmap CreateTwoDCodeDip(Context context, String content, int widthDp, int heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Example: 200 dp at density 3.0 gives 600 pixels; Math.round keeps fractional densities
        // such as 1.5 from truncating.
        int width = Math.round(widthDp * density);
        int height = Math.round(heightDp * density);
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A margin of 1 keeps a one-module quiet zone instead of the encoder's wider default.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        // The matrix can be larger than requested when the code needs more modules than the size
        // allows, so the bitmap takes the matrix's own size.
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
    }
}

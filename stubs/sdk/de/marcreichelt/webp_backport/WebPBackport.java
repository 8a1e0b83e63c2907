/*
 * Stand-in for the WebP backport library (de.marcreichelt.webp_backport), which is not served from a
 * public Maven repository. The real one carries its own native decoder for systems older than
 * Android 4.2; this one decodes with the platform's own WebP support.
 */
package de.marcreichelt.webp_backport;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class WebPBackport {

    public static Bitmap decode(byte[] encoded) {
        return BitmapFactory.decodeByteArray(encoded, 0, encoded.length);
    }
}

package com.prisalia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.View;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Files the SDK reads and writes: key files among the app's assets, and pictures saved to the
 * gallery.
 */
public class FileUtil {

    /**
     * The Base64 body of a PEM key file among the assets, without its armour lines and line
     * breaks; "" when the file can't be read.
     */
    public static String getKeyFromAssets(Context context, String fileName) {
        StringBuilder key = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open(fileName), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (!line.startsWith("-----")) {
                        key.append(line.trim());
                    }
                }
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            NotesUtil.log("key file " + fileName + ": ", e.toString());
            return "";
        }
        return key.toString();
    }

    /**
     * What the view shows now, drawn into a new bitmap of its size.
     */
    public static Bitmap getViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Adds the picture to the gallery and tells the user whether it was saved.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                "prisalia_" + System.currentTimeMillis(), null);
        NotesUtil.alert(context, uri != null ? "图片已保存到相册" : "图片保存失败");
    }
}

package me.andpay.facepp.constant;

import android.os.Environment;

/**
 * Where liveness detection keeps its pictures.
 */
public class FaceppHttpConstant {

    /**
     * The folder of the pictures taken during liveness checks (*.jpg).
     */
    public static final String DIR_NAME = Environment.getExternalStorageDirectory().getAbsolutePath()
            + "/hefu/facepp";
}

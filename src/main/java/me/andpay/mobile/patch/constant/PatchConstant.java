/*
 * Three int mode codes: none is 0, source 1 and jar 2.
 */
package me.andpay.mobile.patch.constant;

public class PatchConstant {

    public static final int NONE_MODE = 0;
    public static final int SOURCE_MODE = 1;
    public static final int JAR_MODE = 2;

}

/*
 * Decoration keys spelled as the CSS property names for background color and background image.
 */
package me.andpay.ac.consts.ifs.biz;

public interface DecorateParamDefine {
	String BACKGROUND_COLOR = "background-color";
	String BACKGROUND_IMAGE = "background-image";
}

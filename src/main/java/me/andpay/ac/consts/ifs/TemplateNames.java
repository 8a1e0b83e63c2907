/*
 * Local layout template names. Each of the three layouts starts with LOCAL_PREFIX, so a prefix
 * check on it matches all of them.
 */
package me.andpay.ac.consts.ifs;

public interface TemplateNames {
	String LOCAL_PREFIX = "local_";
	String SIGNLE_IMAGE_LAYOUT = "local_signle_image_layout";
	String RICH_TEXT_LAYOUT = "local_rich_text_layout";
	String VERTICAL_TEXT_LAYOUT = "local_vertical_text_layout";
}

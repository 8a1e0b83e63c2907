package me.andpay.ti.base;

/**
 * An unchecked application error. Its message is meant to be shown to the user.
 */
public class AppRtException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public AppRtException(String message) {
		super(message);
	}
}

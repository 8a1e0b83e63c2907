package me.andpay.ti.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A checked business error: a code such as "TERM.017", its message, and a context of named values.
 */
public class AppBizException extends Exception {

	private static final long serialVersionUID = 1L;

	private String code;

	private Map<String, String> context = new HashMap<String, String>();

	public AppBizException() {
	}

	public AppBizException(String code, String message) {
		super(message);
		this.code = code;
	}

	public AppBizException(String code, String message, Map<String, String> context) {
		this(code, message);
		if (context != null) {
			this.context.putAll(context);
		}
	}

	public String getCode() {
		return code;
	}

	public Map<String, String> getContext() {
		return context;
	}
}

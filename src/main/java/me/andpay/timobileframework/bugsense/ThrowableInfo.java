package me.andpay.timobileframework.bugsense;

/**
 * What an action threw, as handed to an after-process handler.
 */
public class ThrowableInfo {

	private final Throwable ex;

	public ThrowableInfo(Throwable ex) {
		this.ex = ex;
	}

	public Throwable getEx() {
		return ex;
	}
}

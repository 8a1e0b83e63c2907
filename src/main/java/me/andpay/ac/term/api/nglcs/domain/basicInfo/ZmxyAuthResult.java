/*
 * Carries a result made of a success flag, authorized and available flags and a score string;
 * toString joins all four into one readable line.
 */
package me.andpay.ac.term.api.nglcs.domain.basicInfo;

public class ZmxyAuthResult {
	
	/**
	 * A primitive, so it reads false until setSuccess runs.
	 */
	private boolean success;
	
	/**
	 * Starts as FALSE rather than null, like available, but both setters accept null, after which
	 * toString prints "null" for that part and unboxing the getter result throws a
	 * NullPointerException.
	 */
	private Boolean	authorized = Boolean.FALSE;
	
	private String zmScore = "";
	
	private Boolean	available = Boolean.FALSE;

	@Override
	public String toString() {
		return "success = " + this.success + ", authorized = " + this.authorized + ", available = " + this.available + ", zmScore = " + this.zmScore;
	}
	
	public String getZmScore() {
		return zmScore;
	}

	public void setZmScore(String zmScore) {
		this.zmScore = zmScore;
	}

	public Boolean getAuthorized() {
		return authorized;
	}

	public void setAuthorized(Boolean authorized) {
		this.authorized = authorized;
	}

	public Boolean getAvailable() {
		return available;
	}

	public void setAvailable(Boolean available) {
		this.available = available;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}

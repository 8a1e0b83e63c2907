/*
 * Holds three Boolean flags, a score string and a status string as a mutable bean with plain
 * accessors.
 */
package me.andpay.ac.term.api.nglcs.domain.stage;

public class ZmxyInfo {

	/**
	 * The flags start as false, so their getters return false rather than null unless a setter is
	 * passed null.
	 */
	private Boolean avaliable = false;

	private Boolean success = false;

	private Boolean authroized = false;

	/**
	 * score starts as an empty string, while status has no initializer and starts as null.
	 */
	private String score = "";

	private String status;

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public Boolean getAvaliable() {
		return avaliable;
	}

	public void setAvaliable(Boolean avaliable) {
		this.avaliable = avaliable;
	}

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public Boolean getAuthroized() {
		return authroized;
	}

	public void setAuthroized(Boolean authroized) {
		this.authroized = authroized;
	}

	/**
	 * The text lists the three flags and score but not status.
	 */
	@Override
	public String toString() {
		return "ZmxyInfo{" + "avaliable=" + avaliable + ", success="
				+ success + ", authroized=" + authroized + ", score='" + score
				+ '\'' + '}';
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}

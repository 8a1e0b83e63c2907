package me.andpay.ac.term.api.pcr;

import java.io.Serializable;

public class PCRAdvInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Primitive boolean, so the flag reads false until it is set.
	 */
	private boolean showAdv;

	public boolean isShowAdv() {
		return showAdv;
	}

	public void setShowAdv(boolean showAdv) {
		this.showAdv = showAdv;
	}

}

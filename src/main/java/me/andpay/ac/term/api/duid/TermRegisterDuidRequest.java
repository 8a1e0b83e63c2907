/*
 * Serializable request for TermDuidService.registerDuid, carrying an optional duid and a required
 * string map.
 */
package me.andpay.ac.term.api.duid;

import java.io.Serializable;
import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 终端请求生成DUID或者表现（比对）DUID
 */
public class TermRegisterDuidRequest implements Serializable{

	private static final long serialVersionUID = 1L;

	@Size(max = 128)
	private String duid;

	@NotNull
	private Map<String, String> tattoo;

	public String getDuid() {
		return duid;
	}

	public void setDuid(String duid) {
		this.duid = duid;
	}

	public Map<String, String> getTattoo() {
		return tattoo;
	}

	public void setTattoo(Map<String, String> tattoo) {
		this.tattoo = tattoo;
	}

}

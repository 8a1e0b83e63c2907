/*
 * Names the service group, af-res.srv, under which both resource service interfaces register.
 */
package me.andpay.af.res;

public interface ServiceGroups {

	public final static String AF_RES_SRV = "af-res.srv";

}

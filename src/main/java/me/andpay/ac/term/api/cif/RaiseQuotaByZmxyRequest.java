/*
 * Quota raise request that adds nothing to ValidateSecurityRequest.
 */
package me.andpay.ac.term.api.cif;

public class RaiseQuotaByZmxyRequest extends ValidateSecurityRequest {
    private static final long serialVersionUID = -621654800572544015L;
}

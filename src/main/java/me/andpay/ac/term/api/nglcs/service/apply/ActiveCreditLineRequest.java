/*
 * Declares an empty request class, so calls that take it pass no parameters.
 */
package me.andpay.ac.term.api.nglcs.service.apply;

public class ActiveCreditLineRequest {

}

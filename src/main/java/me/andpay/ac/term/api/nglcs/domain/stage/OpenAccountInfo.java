/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package me.andpay.ac.term.api.nglcs.domain.stage;

public class OpenAccountInfo {

}

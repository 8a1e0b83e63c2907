/*
 * Contactless payment mode codes held as upper-case strings; the class cannot be instantiated.
 */
package me.andpay.ac.consts.term;

public final class ContactlessPaymentModes {

    public static final String ICC = "ICC";

    public static final String QP = "QP";

    public static final String HCE = "HCE";

    private ContactlessPaymentModes() {

    }

}

/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.share;

import java.io.Serializable;

public class InvitationInfo implements Serializable {

  private static final long serialVersionUID = 1L;
}

/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.push;

import java.io.Serializable;

public class PushConfig implements Serializable {

  private static final long serialVersionUID = 1L;
}

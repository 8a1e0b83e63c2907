/*
 * A serializable type that declares no data fields, only its serialization version.
 */
package me.andpay.ac.term.api.cfc;

import java.io.Serializable;

public class CFCApp implements Serializable {

  private static final long serialVersionUID = 1L;
}

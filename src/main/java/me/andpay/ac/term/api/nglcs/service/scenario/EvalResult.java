/*
 * Serializable type that declares no fields beyond its serialization version number.
 */
package me.andpay.ac.term.api.nglcs.service.scenario;

import java.io.Serializable;

public class EvalResult implements Serializable {

  private static final long serialVersionUID = 1L;
}

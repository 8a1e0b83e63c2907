/*
 * A serializable type with no fields of its own; it carries only its serialVersionUID.
 */
package me.andpay.ac.term.api.base;

import java.io.Serializable;

public class ReviewResult implements Serializable {

  private static final long serialVersionUID = 1L;
}

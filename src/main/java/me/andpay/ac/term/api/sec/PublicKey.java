package me.andpay.ac.term.api.sec;

import java.io.Serializable;

/**
 * A public key the server hands out (the app only names the type).
 */
public class PublicKey implements Serializable {

  private static final long serialVersionUID = 1L;
}

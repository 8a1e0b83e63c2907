package me.andpay.ac.term.api.bts;

import java.io.Serializable;

/**
 * Asks for the bound credit cards of the caller. It has no fields: the server takes the party and
 * user from the session.
 */
public class GetBindCardVoListRequest implements Serializable {

  private static final long serialVersionUID = 1L;
}

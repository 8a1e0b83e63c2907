package me.andpay.ac.term.api.ifs.model;

import java.io.Serializable;

/**
 * Asks for the caller's latest info flow records. It has no fields: the server takes the party and
 * user from the session.
 */
public class QueryLatestInfoRequest implements Serializable {

  private static final long serialVersionUID = 1L;
}

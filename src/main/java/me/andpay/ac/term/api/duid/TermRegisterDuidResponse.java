package me.andpay.ac.term.api.duid;

import java.io.Serializable;

public class TermRegisterDuidResponse implements Serializable {

  private static final long serialVersionUID = 1L;
}

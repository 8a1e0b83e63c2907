package me.andpay.ac.term.api.cif;

import java.io.Serializable;

public class RaiseQuotaInfo implements Serializable {

  private static final long serialVersionUID = 1L;
}

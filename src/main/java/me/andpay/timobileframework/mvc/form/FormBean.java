package me.andpay.timobileframework.mvc.form;

import java.util.Map;

/**
 * The values of a submitted form, by field name.
 */
public class FormBean {

  private final Map<String, Object> values;

  public FormBean(Map<String, Object> values) {
    this.values = values;
  }

  public Object getValue(String name) {
    return values.get(name);
  }
}

package me.andpay.timobileframework.mvc.form;

import java.util.Map;

/**
 * A screen that holds a form: it gives the form's values by field name.
 */
public interface ValueContainer {

  /**
   * The values of the form that pattern names.
   */
  Map<String, Object> getFormValues(String pattern);
}

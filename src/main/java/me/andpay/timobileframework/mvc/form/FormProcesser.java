package me.andpay.timobileframework.mvc.form;

/**
 * Reads a screen's form into a {@link FormBean} for an event controller.
 */
public class FormProcesser {

  /**
   * The form bean of the form that pattern names. The checks on an event are its validators, run
   * before this.
   */
  public FormBean loadFormBeanAndValidate(ValueContainer container, String pattern) {
    return new FormBean(container.getFormValues(pattern));
  }
}

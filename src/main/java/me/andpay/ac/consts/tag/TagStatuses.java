/*
 * Tag status codes; deleted is "2", and the private constructor stops instantiation.
 */
package me.andpay.ac.consts.tag;

public class TagStatuses {

  public static final String VALID = "1";
  
  public static final String INVALID = "0";
  
  public static final String DELETED = "2";
  
  private TagStatuses() {
  }
  
}

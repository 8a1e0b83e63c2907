package me.andpay.ac.term.api.ifs.model;

import java.io.Serializable;

/**
 * One formatted value of an info flow record, in the order the template shows them: for
 * local_vertical_text_layout the subject first and then the content lines, for
 * local_signle_image_layout the image URL, for local_rich_text_layout the HTML text.
 */
public class FormatData implements Serializable {

  private static final long serialVersionUID = 1L;

  private String value;

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}

/*
 * Adds no fields to AttachmentItem; it is the element type of ApplyPartyRequest's attachment list.
 */
package me.andpay.ac.term.api.open;

import java.io.Serializable;
import me.andpay.ti.util.AttachmentItem;

public class MicroAttachmentItem extends AttachmentItem implements Serializable {

  private static final long serialVersionUID = 1L;
}

/*
 * Carries an image-text message: the common message fields from CFCMessage plus the ID of the
 * resource it shows.
 */
package me.andpay.af.mns.msg;

import me.andpay.af.mns.request.CFCMessage;

/**
 * 图文消息
 */
public class ImageTextMessage extends CFCMessage {

  //  图文资源ID
  private Integer idResource;


  public Integer getIdResource() {
    return idResource;
  }

  public void setIdResource(Integer idResource) {
    this.idResource = idResource;
  }



}

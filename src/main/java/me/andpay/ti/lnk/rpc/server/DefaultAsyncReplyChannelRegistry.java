package me.andpay.ti.lnk.rpc.server;

import me.andpay.ti.lnk.rpc.AsyncReplyChannelRegistry;

/**
 * The reply-channel registry of SERVER mode. Replies here go back on the call's own HTTP exchange,
 * so it keeps no channels.
 */
public class DefaultAsyncReplyChannelRegistry implements AsyncReplyChannelRegistry {

  public void start() {
  }

  public void stop() {
  }

  public int getChannelCount() {
    return 0;
  }
}

package me.andpay.ti.lnk.rpc;

/**
 * Keeps the channels on which asynchronous replies go back.
 */
public interface AsyncReplyChannelRegistry {

  void start();

  void stop();

  int getChannelCount();
}

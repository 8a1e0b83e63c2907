package me.andpay.ti.lnk.transport;

import java.util.concurrent.CountDownLatch;

/**
 * Waits until a given number of server transports have closed their incoming side; each calls
 * closed() once.
 */
public class LatchCloseIncomingEventHandler {

  private final CountDownLatch latch;

  public LatchCloseIncomingEventHandler(int count) {
    this.latch = new CountDownLatch(count);
  }

  public void closed() {
    latch.countDown();
  }

  /**
   * Returns when every transport has closed, or at once if this thread is interrupted (the
   * interrupt stays set).
   */
  public void awaitClosed() {
    try {
      latch.await();
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
  }
}

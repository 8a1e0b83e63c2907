package me.andpay.mobile.task.core;

import com.google.inject.Singleton;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executor that runs the app's background task queue. Login and logout stop it, so that
 * no task of the previous user or merchant runs on.
 */
@Singleton
public class TaskManager {

    private ExecutorService maintainExecutorService;

    public synchronized boolean isRunning() {
        return maintainExecutorService != null && !maintainExecutorService.isShutdown();
    }

    /**
     * Interrupts the running task and drops the queued ones.
     */
    public synchronized void stopMaintainExecutorService() {
        if (maintainExecutorService != null) {
            maintainExecutorService.shutdownNow();
            maintainExecutorService = null;
        }
    }
}

/*
 * Defines the lifecycle of a log scheduler: it can be run on a given executor, started, stopped,
 * paused, resumed and flushed.
 */
package com.netflix.mediaclient.service.logging;

import java.util.concurrent.ScheduledExecutorService;

public interface LogScheduler {
    boolean isRunning();

    void schedule(ScheduledExecutorService scheduledExecutorService);

    void start();

    void stop();

    void flush();

    void pause();

    void resume();
}

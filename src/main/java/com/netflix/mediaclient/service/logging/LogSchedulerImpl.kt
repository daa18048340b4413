/*
 * Three conditions gate the repeating task: an executor has been given, the scheduler is started,
 * and it is not paused. arm creates the single ScheduledFuture only when all three hold and none
 * exists yet, and cancel drops it, so isRunning tells whether that future exists. Calls may come
 * in any order; for example, start before schedule arms once schedule supplies the executor.
 */
package com.netflix.mediaclient.service.logging

import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * Decides when client-logging events are sent: while started and not paused, [flushTask] runs every
 * [intervalMs] on the executor given to [schedule]; [flush] runs it at once.
 */
class LogSchedulerImpl(private val intervalMs: Long, private val flushTask: Runnable) : LogScheduler {
    private var executor: ScheduledExecutorService? = null
    private var future: ScheduledFuture<*>? = null
    private var started = false
    private var paused = false

    @Synchronized
    override fun isRunning(): Boolean = future != null

    @Synchronized
    override fun schedule(scheduledExecutorService: ScheduledExecutorService) {
        cancel()
        executor = scheduledExecutorService
        arm()
    }

    @Synchronized
    override fun start() {
        started = true
        arm()
    }

    @Synchronized
    override fun stop() {
        started = false
        cancel()
    }

    /**
     * Not synchronized as a whole: the executor is read under the lock, then the task runs outside
     * it, on the calling thread when no executor was set.
     */
    override fun flush() {
        val target = synchronized(this) { executor }
        if (target != null) target.execute(flushTask) else flushTask.run()
    }

    @Synchronized
    override fun pause() {
        paused = true
        cancel()
    }

    @Synchronized
    override fun resume() {
        paused = false
        arm()
    }

    private fun arm() {
        val target = executor
        if (target == null || !started || paused || future != null) return
        future = target.scheduleWithFixedDelay(flushTask, intervalMs, intervalMs, TimeUnit.MILLISECONDS)
    }

    private fun cancel() {
        future?.cancel(false)
        future = null
    }
}

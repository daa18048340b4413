/*
 * Answers getActivity from AppLifecycleCallbacks and queues listeners until an activity resumes.
 * Two callbacks are registered on the application: that object, and an adapter that flushes the
 * queue on each resume.
 */
package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Knows the host app's resumed activity. Listeners added while there is none are told once, when
 * the next activity resumes, and are then dropped.
 */
class ActivityTracker(application: Application) : ActivityProvider {
    fun interface ActivityListener {
        fun onActivityAvailable(activity: Activity)
    }

    private val callbacks = AppLifecycleCallbacks()
    private val waiting = CopyOnWriteArrayList<ActivityListener>()

    init {
        application.registerActivityLifecycleCallbacks(callbacks)
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityResumed(activity: Activity) {
                // Takes a snapshot and removes only those entries before calling them, so each
                // listener is told once and one added meanwhile stays queued.
                val ready = waiting.toList()
                waiting.removeAll(ready.toSet())
                ready.forEach { it.onActivityAvailable(activity) }
            }
        })
    }

    override fun getActivity(): Activity? = callbacks.getActivity()

    fun addActivityListener(listener: ActivityListener) {
        val current = getActivity()
        // When an activity is present, the listener runs at once on the caller's thread and is not
        // kept. addIfAbsent ignores a listener that is already waiting.
        if (current != null) {
            listener.onActivityAvailable(current)
        } else {
            waiting.addIfAbsent(listener)
        }
    }

    fun removeActivityListener(listener: ActivityListener) {
        waiting.remove(listener)
    }
}

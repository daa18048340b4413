package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's activities as the SDK follows them (placeholder name): the current activity ([set]),
 * whether the app is in the foreground ([getMetric]), listeners told of each activity that comes to
 * the front ([diff]/[putMetric]) and of the app going to the background or the foreground
 * ([CompositeMetrics]).
 */
class getMetric(application: Application) : ActivityLifecycleCallbacksAdapter() {
    /** Told of each activity that comes to the front. */
    interface diff {
        fun onActivity(activity: Activity)
    }

    /** Told when the app goes to the background ([CompositeMetrics]) or comes to the foreground ([diff]). */
    interface set {
        fun CompositeMetrics(appState: getMetric?)

        fun diff(appState: getMetric?)
    }

    private val activityListeners = CopyOnWriteArrayList<diff>()
    private val stateListeners = CopyOnWriteArrayList<set>()
    private var started = 0

    @Volatile
    private var current: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity in front, if any. */
    fun set(): Activity? = current

    fun diff(listener: diff) {
        activityListeners.addIfAbsent(listener)
    }

    fun putMetric(listener: diff) {
        activityListeners.remove(listener)
    }

    /** Whether the app is in the foreground (an activity of it is started). */
    fun getMetric(): Boolean = started > 0

    fun CompositeMetrics(listener: set) {
        stateListeners.addIfAbsent(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) stateListeners.forEach { it.diff(this) }
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
        activityListeners.forEach { it.onActivity(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) stateListeners.forEach { it.CompositeMetrics(this) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current === activity) current = null
    }
}

package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's activities as the SDK follows them: the current activity ([currentActivity]), whether
 * the app is in the foreground ([isInForeground]), listeners told of each activity that comes to the
 * front ([addActivityListener]/[removeActivityListener]) and of the app going to the background or
 * the foreground ([addForegroundListener]).
 */
class AppActivities(application: Application) : ActivityLifecycleCallbacksAdapter() {
    /** Told of each activity that comes to the front. */
    interface ActivityListener {
        fun onActivity(activity: Activity)
    }

    /** Told when the app goes to the background ([onBackground]) or comes to the foreground ([onForeground]). */
    interface ForegroundListener {
        fun onBackground(appState: AppActivities?)

        fun onForeground(appState: AppActivities?)
    }

    private val activityListeners = CopyOnWriteArrayList<ActivityListener>()
    private val stateListeners = CopyOnWriteArrayList<ForegroundListener>()
    private var started = 0

    @Volatile
    private var current: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    /** The activity in front, if any. */
    fun currentActivity(): Activity? = current

    fun addActivityListener(listener: ActivityListener) {
        activityListeners.addIfAbsent(listener)
    }

    fun removeActivityListener(listener: ActivityListener) {
        activityListeners.remove(listener)
    }

    /** Whether the app is in the foreground (an activity of it is started). */
    fun isInForeground(): Boolean = started > 0

    fun addForegroundListener(listener: ForegroundListener) {
        stateListeners.addIfAbsent(listener)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) stateListeners.forEach { it.onForeground(this) }
    }

    override fun onActivityResumed(activity: Activity) {
        current = activity
        activityListeners.forEach { it.onActivity(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) stateListeners.forEach { it.onBackground(this) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (current === activity) current = null
    }
}

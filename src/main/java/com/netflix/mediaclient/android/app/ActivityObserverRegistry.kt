package com.netflix.mediaclient.android.app

import android.app.Activity
import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells observers when the app comes to the foreground (its first activity starts) and goes to the
 * background (its last started activity stops).
 */
class ActivityObserverRegistry(application: Application) : ActivityLifecycleCallbacksAdapter() {
    interface ActivityObserver {
        fun onForeground(registry: ActivityObserverRegistry)

        fun onBackground(registry: ActivityObserverRegistry)
    }

    private val observers = CopyOnWriteArrayList<ActivityObserver>()
    private var started = 0

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun isInForeground(): Boolean = started > 0

    fun addObserver(observer: ActivityObserver) {
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: ActivityObserver) {
        observers.remove(observer)
    }

    override fun onActivityStarted(activity: Activity) {
        if (started++ == 0) observers.forEach { it.onForeground(this) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0 && --started == 0) observers.forEach { it.onBackground(this) }
    }
}

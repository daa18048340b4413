/*
 * Adapts an ActivityObserverRegistry to this class's own Listener type. Each added listener is
 * wrapped in an observer that forwards both foreground and background events, passing this tracker
 * rather than the registry. isInForeground reads the registry directly, so the tracker keeps no
 * state of its own.
 */
package com.netflix.mediaclient.android.app

import android.app.Application

/** App foreground/background changes, for callers that listen by this name; see [ActivityObserverRegistry]. */
class AppForegroundTracker(application: Application) {
    interface Listener {
        fun onForeground(manager: AppForegroundTracker)

        fun onBackground(manager: AppForegroundTracker)
    }

    private val registry = ActivityObserverRegistry(application)

    fun isInForeground(): Boolean = registry.isInForeground()

    fun addListener(listener: Listener) {
        registry.addObserver(object : ActivityObserverRegistry.ActivityObserver {
            override fun onForeground(registry: ActivityObserverRegistry) = listener.onForeground(this@AppForegroundTracker)

            override fun onBackground(registry: ActivityObserverRegistry) = listener.onBackground(this@AppForegroundTracker)
        })
    }
}

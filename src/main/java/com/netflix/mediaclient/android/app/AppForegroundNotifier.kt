/*
 * Adapts an ActivityObserverRegistry for listeners that only want foreground events. Each added
 * listener gets its own observer, and that observer's background callback does nothing.
 */
package com.netflix.mediaclient.android.app

import android.app.Application

/** Tells listeners each time the app comes to the foreground. */
class AppForegroundNotifier(application: Application) {
    fun interface Listener {
        fun onForeground()
    }

    private val registry = ActivityObserverRegistry(application)

    fun addListener(listener: Listener) {
        registry.addObserver(object : ActivityObserverRegistry.ActivityObserver {
            override fun onForeground(registry: ActivityObserverRegistry) = listener.onForeground()

            override fun onBackground(registry: ActivityObserverRegistry) = Unit
        })
    }
}

/*
 * Wraps each added listener in an AppVisibility.AppStateListener that forwards foreground and
 * background events with this monitor as the source. isInForeground reads the visibility's own
 * flag, so the monitor keeps no state.
 */
package com.netflix.mediaclient.android.app

/**
 * App foreground/background changes, as told by an [AppVisibility], for listeners that take this
 * monitor.
 */
class AppLifecycleMonitor(private val visibility: AppVisibility) {
    interface Listener {
        fun onForeground(activity: AppLifecycleMonitor)

        fun onBackground(activity: AppLifecycleMonitor)
    }

    fun isInForeground(): Boolean = visibility.isInForeground

    fun addListener(listener: Listener) {
        visibility.addAppStateListener(object : AppVisibility.AppStateListener {
            override fun onAppForeground(appVisibility: AppVisibility) = listener.onForeground(this@AppLifecycleMonitor)

            override fun onAppBackground(appVisibility: AppVisibility) = listener.onBackground(this@AppLifecycleMonitor)
        })
    }
}

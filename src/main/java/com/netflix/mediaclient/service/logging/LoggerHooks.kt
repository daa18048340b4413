/*
 * install registers a ComponentCallbacks2 on the application context. The installed flag makes
 * repeat calls return without registering again.
 */
package com.netflix.mediaclient.service.logging

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import com.netflix.cl.Logger

/** Hooks client logging into the app: queued events are flushed when the app's UI goes away. */
object LoggerHooks {
    @Volatile
    private var installed = false

    @JvmStatic
    fun install(context: Context) {
        if (installed) return
        installed = true
        context.applicationContext.registerComponentCallbacks(object : ComponentCallbacks2 {
            override fun onTrimMemory(level: Int) {
                // TRIM_MEMORY_UI_HIDDEN and every higher trim level flush, so the background
                // levels flush as well as the UI-hidden one.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) Logger.flush()
            }

            override fun onConfigurationChanged(newConfig: Configuration) = Unit

            @Deprecated("Deprecated in Java")
            override fun onLowMemory() = Logger.flush()
        })
    }
}

/*
 * Records crashes and low-memory signals as serialized GameTermination events in preferences, then
 * passes uncaught exceptions on to the given handler. Construction registers the instance for
 * component callbacks and for activity foreground/background notifications. Both paths build the
 * event in saveException, which converts it to JSON and logs any failure instead of throwing. The
 * flag tracked from background and foreground changes is copied into every saved event.
 */
package com.netflix.mediaclient.service.logging.error

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination
import com.netflix.cl.model.game.TerminationType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ActivityObserverRegistry
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.logging.TerminationEventPreferences
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.mediaclient.util.TimeProvider
import com.netflix.mediaclient.util.exceptions.UnhandledExceptionType

/**
 * Saves uncaught exceptions and low memory terminations as game termination events for later.
 */
public class UncaughtExceptionSaver(
    private val context: Context,
    activityObserver: ActivityObserverRegistry
) : ComponentCallbacks, ActivityObserverRegistry.ActivityObserver, UncaughtExceptionListener {
    /**
     * This is set true by onBackground and false by onForeground, and onLowMemory never changes
     * it. It starts false, so an event saved before any notification reports false.
     */
    private var isLowMemory = false
    override fun onUncaughtException(thread: Thread, e: Throwable, handler: Thread.UncaughtExceptionHandler) {
        Log.i(TAG, "Saving uncaughtException...")
        saveException(e, UnhandledExceptionType.unhandledException)
        // The event is saved first because the passed handler may end the process.
        handler.uncaughtException(thread, e)
    }

    /**
     * This is required by ComponentCallbacks and has nothing to record here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {
        val lowMemoryException = LowMemoryException()
        Log.i(TAG, "Saving LowMemoryException...")
        saveException(lowMemoryException, UnhandledExceptionType.lowMemory)
    }

    override fun onForeground(registry: ActivityObserverRegistry) {
        isLowMemory = false
    }

    override fun onBackground(registry: ActivityObserverRegistry) {
        isLowMemory = true
    }

    /**
     * Property initializers and init blocks run in declaration order, so isLowMemory is already
     * set when callbacks arrive after registration.
     */
    init {
        context.registerComponentCallbacks(this)
        activityObserver.addObserver(this)
    }

    private fun saveException(e: Throwable, type: UnhandledExceptionType) {
        Log.i(TAG, "Saving uncaughtException...")
        // The type picks the termination kind: lowMemory maps to oom, and anything else maps to
        // crash. For example, onUncaughtException passes unhandledException, so it maps to crash.
        val termination = GameTermination(
            TimeProvider.getTime(),
            if (type == UnhandledExceptionType.lowMemory)
                TerminationType.oom
            else TerminationType.crash,
            isLowMemory,
            null,
            ErrorDetails(
                e.message,
                type.name,
                isLowMemory,
                Log.getStackTraceString(e),
                null
            ),
            NetflixPlatformProvider.gamePlaySessionId,
            NetflixPlatformProvider.gameSdkType,
            null
        )
        // Catching Throwable keeps a serialization or storage failure from escaping
        // onUncaughtException before the handler is called.
        try {
            // save serialized termination event
            TerminationEventPreferences.saveClTerminationEvent(
                context,
                JsonCodecProvider.getCodec().toJson(termination)
            )
        } catch (t: Throwable) {
            Log.e(TAG, "Failed to save to preferences!", t)
        }
    }

    companion object {
        private const val TAG = "threadException"
    }
}

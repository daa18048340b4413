package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The app's platform context ([GameAppContext]) as the server-time clock, the request headers and
 * the menu's URL builder read it.
 */
object CurrentPlatformContext {
    /** The platform context, or null while none has been built. */
    @JvmStatic
    fun get(): PlatformContextRef? = try {
        PlatformContextRef(GameAppContext.current())
    } catch (e: IllegalStateException) {
        null
    }

    class PlatformContextRef(private val appContext: GameAppContext) {
        /** The application context. */
        fun context(): Context = appContext.context()

        /** When the platform context was built (the SDK clock's time, ms). */
        fun startTime(): Long = appContext.startTime

        /** The sub game id the game set, if any. */
        fun subGameId(): Int? = appContext.isValid

        /** The platform context itself. */
        fun platformContext(): PlatformClientContext = appContext
    }
}

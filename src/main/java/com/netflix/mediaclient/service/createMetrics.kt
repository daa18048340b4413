package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The app's platform context ([GameAppContext]) under the placeholder names the server-time clock,
 * the request headers and the menu's URL builder read it by.
 */
object createMetrics {
    /** The platform context, or null while none has been built. */
    @JvmStatic
    fun set(): PlatformContextRef? = try {
        PlatformContextRef(GameAppContext.current())
    } catch (e: IllegalStateException) {
        null
    }

    class PlatformContextRef(private val appContext: GameAppContext) {
        /** The application context. */
        fun diff(): Context = appContext.context()

        /** When the platform context was built (the SDK clock's time, ms). */
        fun set(): Long = appContext.startTime

        /** The sub game id the game set, if any. */
        fun setIsValid(): Int? = appContext.isValid

        /** The platform context itself. */
        fun CompositeMetrics(): PlatformClientContext = appContext
    }
}

/*
 * Adapts an AccessController to the public AccessApi and PlayerAccess interfaces. Suspending and
 * synchronous calls go straight to the delegate. Callback-based calls launch a coroutine on the
 * injected context (Dispatchers.IO by default), wait for the delegate's result, then deliver it on
 * the main dispatcher. The LogConfig passed in is exposed as the Loggable settings.
 */
package com.netflix.games.player.access

import android.app.Activity
import com.netflix.games.Callback
import com.netflix.games.logging.LogConfig
import com.netflix.games.logging.Loggable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class AccessClientImpl(
    val delegate: AccessController,
    private val store: LogConfig,
    override val tag: String = "AccessClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : AccessApi, PlayerAccess, CoroutineScope, Loggable {
    private val mutex = Mutex()

    suspend fun start() {
        delegate.start()
    }

    suspend fun stop() {
        delegate.stop()
    }

    suspend fun checkPlayerAccess(): CheckAccessResult = delegate.checkPlayerAccess()

    override fun check() = AccessCheck { checkPlayerAccess() }

    override fun statuses() = delegate.statuses()

    suspend fun resetLastPlayerAccess() = delegate.resetLastPlayerAccess()

    override fun registerEventHandler(eventHandler: EventHandler) = delegate.addEventHandler(eventHandler)
    override fun unregisterEventHandler(eventHandler: EventHandler) = delegate.removeEventHandler(eventHandler)

    override fun getPlayerTransferInfo(callback: Callback<PlayerTransferInfo>) {
        // The coroutine runs on this scope's coroutineContext, so by default the delegate's work
        // happens on an IO thread, not on the caller's thread.
        launch {
            val data = delegate.getTransferInfo()
            // Switching to Dispatchers.Main means every callback result reaches the caller on the
            // main thread, even though it was fetched on IO.
            withContext(Dispatchers.Main) { callback.onResult(data) }
        }
    }

    override fun getPlayerAuthorizationCode(callback: Callback<String>) {
        launch {
            val token = delegate.fetchAuthorizationCode()
            val data = exceptNull(token)
            withContext(Dispatchers.Main) { callback.onResult(data) }
        }
    }

    override fun requestPlayerAccess(callback: Callback<PlayerAccessInfo>) {
        launch {
            // Passing false here and delivering the result differs from
            // showNetflixAccessUIIfNecessary, which passes true and returns nothing.
            val data = delegate.requestAccess(false)
            withContext(Dispatchers.Main) { callback.onResult(data) }
        }
    }

    override fun showNetflixAccessButton(activity: Activity) {
        // With no location given, the button is placed at Location.TopRight.
        return showNetflixAccessButton(activity, Location.TopRight)
    }

    override fun showNetflixAccessButton(activity: Activity, location: Location) {
        delegate.showAccessButton(activity, location)
    }

    @Deprecated(
        "Use requestPlayerAccess instead",
        ReplaceWith("requestPlayerAccess()")
    )
    override fun showNetflixAccessUIIfNecessary() {
        launch {
            // The PlayerAccessInfo this returns is discarded, so callers of this deprecated method
            // get no result.
            delegate.requestAccess(true)
        }
    }

    override fun hideNetflixAccessButton(activity: Activity) = delegate.hideAccessButton(activity)

    override fun showParentalGateModal(callback: Callback<ParentalGateResult>) {
        launch {
            val data = delegate.showParentalGate()
            withContext(Dispatchers.Main) { callback.onResult(data) }
        }
    }

    override fun presentUpgradeMembership() {
        // This one launches on Main instead of the scope's IO context, so presentUpgrade itself
        // runs on the main thread.
        launch(Dispatchers.Main) {
            delegate.presentUpgrade()
        }
    }

    /**
     * Returns the LogConfig given at construction, read through the Loggable interface.
     */
    override val settings get() = store

    companion object
}

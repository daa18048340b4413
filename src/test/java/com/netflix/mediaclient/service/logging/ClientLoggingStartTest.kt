/*
 * Starts the SDK as its startup initializer would, then checks that client logging is enabled,
 * that an event logged afterwards waits in Logger's pending events with its contexts attached, one
 * of them the SDK version, and that a flush hands it to the sink and empties the queue. The sink
 * is replaced by a list only for that flush and put back after it.
 */
package com.netflix.mediaclient.service.logging

import com.netflix.cl.Logger
import com.netflix.games.SdkBootstrap
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.mediaclient.service.awaitPlatformStart
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ClientLoggingStartTest {
    @Test
    fun sdkStartTurnsClientLoggingOnAndEventsKeepTheirContextsUntilFlushed() {
        val app = RuntimeEnvironment.getApplication()
        // What the SDK's startup initializer calls (SdkBootstrapTest covers the provider itself).
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        assertFalse(Logger.isDisabled())

        Logger.logEvent(ExceptionOccurred(false, "boom"))
        // The event just logged is expected to be the newest pending one.
        val kept = Logger.pending().last()
        assertEquals("boom", kept.getString("message"))
        val contexts = kept.getJSONArray("context")
        // single fails unless exactly one attached context has GameSdkVersion as its first type.
        val sdkVersion = (0 until contexts.length()).map { contexts.getJSONObject(it) }
            .single { it.getJSONArray("type").getString(0) == "GameSdkVersion" }
        assertEquals("1.10.2", sdkVersion.getString("version"))

        val delivered = ArrayList<JSONObject>()
        // setSink returns the sink it replaces, kept so the agent's own sink is restored after
        // this one flush.
        val agentSink = Logger.setSink { delivered += it }
        Logger.flush()
        Logger.setSink(agentSink)
        assertTrue(delivered.contains(kept))
        assertTrue(Logger.pending().isEmpty())
    }
}

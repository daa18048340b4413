/*
 * Starts the SDK with a local game server before each test, logs a progress checkpoint through the
 * game's telemetry API, flushes Logger and polls the server's received client events. awaitTrue
 * idles the main looper every 10 ms for up to 20 seconds and then asserts. The second test has the
 * server refuse the first batch, waits for the clv2DeliveryFailure error event among pending
 * events, lets the server accept again, and expects the next flush to deliver both the checkpoint
 * and that error event.
 */
package com.netflix.mediaclient.service.logging

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.games.performance.telemetry.ProgressCheckpointComplete
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.testserver.GameServerRule
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Client-logging events reach the local server through the logging agent the platform creates. */
@RunWith(RobolectricTestRunner::class)
class LoggingAgentTest {
    @get:Rule
    val gameServer = GameServerRule()

    @Before
    fun setUp() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
    }

    /** Runs the main looper (where delivery is reported) until [done] holds. */
    private fun awaitTrue(done: () -> Boolean) {
        // The loop ends as soon as done holds or the 20 seconds pass; the closing assert fails in
        // the second case.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /**
     * Each received event is a JSON string; optString gives an empty string for events without a
     * checkpointName, so they never match a name.
     */
    private fun receivedCheckpoint(name: String) =
        gameServer.server.clientEvents().any { JSONObject(it).optString("checkpointName") == name }

    @Test
    fun gameTelemetryEventReachesTheServerOnFlush() {
        NetflixGames.getInstanceInternal().telemetryApi.logEvent(ProgressCheckpointComplete(3.0, "Final round", "Play", ""))
        Logger.flush()

        awaitTrue { receivedCheckpoint("Final round") }
    }

    @Test
    fun refusedBatchIsReportedAndSentAgainWithTheNextFlush() {
        gameServer.server.refuseClientLogs(100)
        NetflixGames.getInstanceInternal().telemetryApi.logEvent(ProgressCheckpointComplete(4.0, "Bonus stage", "Play", ""))
        Logger.flush()
        // The failed delivery is logged as an error event (the device has an ESN).
        awaitTrue { Logger.pending().any { it.toString().contains("clv2DeliveryFailure") } }
        // From here the server is expected to accept the next flush.
        gameServer.server.refuseClientLogs(0)

        Logger.flush()

        awaitTrue { receivedCheckpoint("Bonus stage") }
        // The failure event, still pending after the refused flush, goes out with the same flush
        // as the resent checkpoint.
        assertTrue(gameServer.server.clientEvents().any { it.contains("clv2DeliveryFailure") })
    }
}

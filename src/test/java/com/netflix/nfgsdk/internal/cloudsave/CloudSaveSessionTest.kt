/*
 * Boots the SDK on the Robolectric application against the local game server, then checks that the
 * cloud-save event logged for a getPlayerBlobs call carries the platform's game play session id in
 * its value10 field. During the test the logger's sink is swapped for one that collects into a
 * list, and the finally block restores the previous sink so later tests get their own.
 */
package com.netflix.nfgsdk.internal.cloudsave

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.testserver.GameServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The blob store NetflixGames hands the game logs its CL events under the game play session. */
@RunWith(RobolectricTestRunner::class)
class CloudSaveSessionTest {
    @get:Rule val gameServer = GameServerRule()

    @Test
    fun cloudSaveEventsCarryTheGamePlaySessionId() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        // Idling the main looper runs startup work posted there before the session id is read.
        shadowOf(Looper.getMainLooper()).idle()
        val sessionId = NetflixPlatformProvider.gamePlaySessionId
        assertNotNull(sessionId)
        // Events logged before this test go to the agent; only this test's are read below.
        Logger.flush()
        // Synchronized, because the sink may be called from threads other than the test's.
        val delivered = java.util.Collections.synchronizedList(mutableListOf<JSONObject>())
        // setSink returns the sink it replaces, kept for restoring in finally.
        val agentSink = Logger.setSink { delivered += it }
        try {
            // The callback ignores the result; only the event logged for the call matters here.
            NetflixGames.getInstance().blobStoreApi.getPlayerBlobs(Callback { })
            // The event may still be pending and not yet delivered, so both lists are searched,
            // and the last getIds event is the one from this call.
            val start = (delivered.toList() + Logger.pending()).last { it.optString("requestType") == "getIds" }
            assertEquals(start.toString(), sessionId, start.optString("value10"))
        } finally {
            Logger.setSink(agentSink)
        }
    }
}

/*
 * Boots the SDK before each test and reaches three APIs through the NetflixGames instance. answer
 * turns a callback call into a blocking one by pumping the main looper until the callback sets a
 * result or twenty seconds pass. The tests check that config values follow the server's context
 * overrides, that too many context pairs get an error code, that telemetry events land in the
 * logger's pending queue, and that crash scrubbing follows the game's activity into and out of the
 * foreground.
 */
package com.netflix.games

import android.net.NetworkCapabilities
import android.os.Looper
import com.netflix.cl.Logger
import android.app.Activity
import com.netflix.games.performance.crashreporting.CrashReportingExtendedApi
import com.netflix.games.performance.telemetry.ProgressCheckpointComplete
import org.robolectric.Robolectric
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.testserver.GameServerRule
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The APIs NetflixGames hands out over the SDK config agent: game configuration, telemetry and crash reporting. */
@RunWith(RobolectricTestRunner::class)
class ConfigServicesTest {
    @get:Rule
    val gameServer = GameServerRule()
    /**
     * Taken when the test object is built, before setUp bootstraps the SDK.
     */
    private val games = NetflixGames.getInstanceInternal()

    @Before
    fun setUp() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
    }

    private fun <T> answer(start: (Callback<T>) -> Unit): NetflixResult<T> {
        var result: NetflixResult<T>? = null
        start(Callback { result = it })
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // result!! throws if no callback arrived in time, so a missing answer fails the test.
        return result!!
    }

    @Test
    fun signedInPlayersConfigComesFromTheServerForTheGamesContext() {
        gameServer.server.addLogin("player@example.com", "secret")
        signInAtServer()
        // Two defaults with no context, plus an override of difficulty for the context level=5.
        gameServer.server.setInGameConfig(null, "difficulty", "normal").setInGameConfig(null, "theme", "dark")
            .setInGameConfig("level=5", "difficulty", "expert")
        val api = games.gameConfigurationApi

        // Context level 5 selects the override for difficulty, while theme has none and keeps its
        // default; the data is a JSON string.
        val config = JSONObject(answer { api.getExperimentationPlayerConfig(mapOf("level" to "5"), it) }.data!!)
        assertEquals("expert", config.getString("difficulty"))
        assertEquals("dark", config.getString("theme"))
        // operations() lists what the server received, showing the answer came from a request.
        assertTrue(gameServer.server.operations().contains("NgpInGameConfig"))
        // Over 100 context pairs is refused before any request.
        val tooMany = (1..101).associate { "k$it" to "v" }
        // (1..101) builds keys k1 to k101; the error comes through the same callback with code
        // -10.
        assertEquals(-10, answer { api.getExperimentationPlayerConfig(tooMany, it) }.error!!.code)
    }

    @Test
    fun gameTelemetryEventIsLoggedAsClientLoggingEvent() {
        games.telemetryApi.logEvent(ProgressCheckpointComplete(2.0, "Boss", "Play", ""))

        // Read straight from the logger's pending queue without a flush; the checkpoint name is
        // copied into the JSON.
        val logged = Logger.pending().last()
        assertEquals("Boss", logged.getString("checkpointName"))
    }

    @Test
    fun crashReportsAreScrubbedWhileTheGameIsInFront() {
        val crash = games.crashReportingApi as CrashReportingExtendedApi
        assertEquals(RuntimeEnvironment.getApplication().packageName, crash.crashReporterConfig.applicationId)
        val scrubbed = mutableListOf<Boolean>()
        // Records shouldScrubData at every config change.
        crash.registerConfigChangeListener { scrubbed += it.shouldScrubData }

        // setup brings the activity to the foreground and stop sends it back, giving true and then
        // false.
        Robolectric.buildActivity(Activity::class.java).setup().stop()

        assertEquals(listOf(true, false), scrubbed)
    }
}

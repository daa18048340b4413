package jp.evvonix.netflixController

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.time.Duration
import java.util.Collections
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/** The game's bridge to the SDK, for a signed-in player: each job ends in the SDK's answer. */
@RunWith(RobolectricTestRunner::class)
// The bridge reads System.currentTimeMillis: instrumented, it reads the device clock the test moves.
@Config(instrumentedPackages = ["jp.evvonix.netflixController"])
class NetflixGamesHelperTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    private lateinit var helper: NetflixGamesHelper

    @Before
    fun startSdk() {
        // A profile with a handle needs no setup: it is ready to use once selected.
        gameServer.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "Ryu_42")
        // The SDK's UI starts its screens from this test's Application.
        SdkBootstrap.initialize(appWithFreshGameAppContext())
        awaitPlatformStart()
        // The bridge reads the APIs once, when built: built anew, it reads this start's APIs, not those of an earlier test's start
        // (whose access service may still wait for a check answer the earlier test's main looper dropped).
        NetflixGamesHelper::class.java.getDeclaredField("s_netflixGamesHelper").apply { isAccessible = true }.set(null, null)
        helper = NetflixGamesHelper.getInstance()
    }

    private val userAgent get() = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!

    private fun signIn() {
        signInAtServer(userAgent)
    }

    private fun signOut() {
        val logout: Status = ServerClient.await { done -> CoroutineScope(Dispatchers.IO).launch { done(userAgent.logoutUser()) } }
        assertTrue(logout.isSucceeded())
    }

    private fun waitUntil(done: () -> Boolean) = ServerClient.await<Unit> { answer ->
        thread(isDaemon = true) { while (!done()) Thread.sleep(10); answer(Unit) }
    }

    /** The game thread waits for a code while the main thread delivers the SDK's answer. */
    private fun authorizationCode(): String? = ServerClient.await { done -> thread(isDaemon = true) { done(helper.PlayerAuthorizationCode()) } }

    @Test
    fun currentProfileGivesTheSignedInPlayersHandleIdAndLanguage() {
        signIn()
        assertTrue(helper.isCurrentUserExists())
        assertEquals("Ryu_42", helper.CurrentHandle())
        assertEquals("profile-1", helper.CurrentPlayerID())
        assertEquals("en", helper.PreferredLanguage())

        // Signed out there is no current user; the bridge keeps the last profile it read.
        signOut()
        assertFalse(helper.isCurrentUserExists())
        assertEquals("Ryu_42", helper.CurrentHandle())
    }

    @Test
    fun authorizationCodeIsReusedForFiveMinutesThenVendedAgain() {
        signIn()
        // The device clock starts near 0; the first code is asked for once five minutes have passed.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        val first = authorizationCode()
        assertEquals("profile-1", gameServer.server.profileOfAuthorizationCode(first))

        ShadowSystemClock.advanceBy(Duration.ofMinutes(4))
        assertEquals(first, authorizationCode())
        assertEquals(1, gameServer.server.operations().count { it == "NgpVendPlayerAuthorizationCode" })

        ShadowSystemClock.advanceBy(Duration.ofMinutes(1))
        val second = authorizationCode()
        assertNotNull(second)
        assertNotEquals(first, second)
        assertEquals("profile-1", gameServer.server.profileOfAuthorizationCode(second))
    }

    @Test
    fun gameThreadStopsWaitingForACodeOnceItsRequestHasFailed() {
        signIn()
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        gameServer.server.close()
        // The request can't reach the server and fails: the game thread gets no code, at once (the device clock stands still here).
        assertNull(authorizationCode())
    }

    @Test
    fun telemetryEventsReachTheClientLogger() {
        signIn()
        // The logging agent can flush the logger's queue, and the sign-in's access checks (on the IO thread) log their events,
        // at any moment: holding the logger (its calls lock it) keeps its queue from `before` on to this test's own events.
        val logged = synchronized(Logger) {
            val before = Logger.pending().size
            helper.logFirstTimeUserExperienceStart()
            helper.logFirstTimeUserExperienceStepComplete()
            helper.logFirstTimeUserExperienceComplete()
            helper.logNewGameStart()
            helper.logProgressCheckpointComplete(2, "Stage 2", "Stage", "cleared")
            helper.logProgressCheckpointCompleteArcadePlay()
            helper.logGameComplete()
            helper.logCustom("score", "{\"points\":10}")
            Logger.pending().drop(before)
        }
        assertEquals(
            listOf("FirstTimeUserExperienceStart", "FirstTimeUserExperienceStepComplete", "FirstTimeUserExperienceComplete",
                "NewGameStart", "ProgressCheckpointComplete", "ProgressCheckpointComplete", "GameComplete", "score"),
            logged.map { it.getJSONArray("type").getString(0) },
        )
        assertEquals("Tutorial End", logged[1].getString("stepName"))
        assertEquals("Stage 2", logged[4].getString("checkpointName"))
        assertEquals(10, logged[7].getInt("points"))
        assertTrue(logged.all { it.getString("source") == RuntimeEnvironment.getApplication().packageName })
    }

    @Test
    fun playerAttributionIsOffWhileTheServersConfigLeavesItOff() {
        signIn()
        val answer: Boolean? = ServerClient.await { done -> helper.shouldEnablePlayerAttribution { done(it) } }
        assertEquals(false, answer)
    }

    @Test
    fun signingInAndOutTellsTheGamesHandlerAccessIsGainedThenLostAndTheAccessRequestIsCheckedAtTheServer() {
        val events = Collections.synchronizedList(mutableListOf<Int>())
        helper.registerEventHandler(object : NetflixEventHandlerHelper {
            override fun onPlayerAccessChanged(type: Int) { events += type }
            override fun onNetflixUiShown() {}
            override fun onNetflixUiHidden() {}
        })
        val before = events.size

        signIn()
        try {
            // The access service of this test's SDK start tells its first access (no one signed in: lost) through the main
            // looper, so it can land after `before`: the wait is for the sign-in's gained, and nothing may follow it.
            waitUntil { events.lastIndexOf(NetflixGamesHelper.PlayerAccessEventType.ACCESS_GAINED.ordinal) >= before }
            assertEquals(NetflixGamesHelper.PlayerAccessEventType.ACCESS_GAINED.ordinal, events.last())
            val checks = { gameServer.server.operations().count { it == "NgpCheckAccess" } }
            val checked = checks()
            helper.showNetflixAccessUiIfNecessary()
            waitUntil { checks() > checked }

            val told = events.size
            signOut()
            waitUntil { events.lastIndexOf(NetflixGamesHelper.PlayerAccessEventType.ACCESS_LOST.ordinal) >= told }
            assertEquals(NetflixGamesHelper.PlayerAccessEventType.ACCESS_LOST.ordinal, events.last())
        } finally {
            // The platform and its user outlive the test: a failure before the sign-out still signs out.
            if (userAgent.userState != UserAgent.UserState.NotSignedIn) signOut()
        }
    }

    /** Runs the main looper until [done], as the SDK's screens and answers need. */
    private fun <T : Any> mainLoopUntil(done: () -> T?): T? {
        val end = System.currentTimeMillis() + 20_000
        var value = done()
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            value = done()
        }
        return value
    }

    @Test
    fun achievementsPanelOpensWithTheSignedInProfilesAchievements() {
        gameServer.server.defineAchievement("first-win", "First win", "Win a match")
        signIn()
        var fetched = false
        helper.getAchievements { fetched = true }
        mainLoopUntil { fetched.takeIf { it } }

        helper.showAchievementsPanel()
        val started = mainLoopUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }!!
        assertEquals(AchievementsActivity::class.java.name, started.component!!.className)
        val panel = Robolectric.buildActivity(AchievementsActivity::class.java, started).setup()
        val count = panel.get().findViewById<android.widget.TextView>(R.id.achievement_count)!!
        assertEquals("0/1", mainLoopUntil { count.text.toString().takeIf { it == "0/1" } })
        panel.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun openingAndClosingAnSdkScreenTellsTheGamesHandlerShownThenHidden() {
        val events = mutableListOf<String>()
        helper.registerEventHandler(object : NetflixEventHandlerHelper {
            override fun onPlayerAccessChanged(type: Int) {}
            override fun onNetflixUiShown() { events += "shown" }
            override fun onNetflixUiHidden() { events += "hidden" }
        })

        val screen = Robolectric.buildActivity(AchievementsActivity::class.java).setup()
        assertEquals(listOf("shown"), events)
        screen.pause().stop().destroy()
        // Hidden once no SDK screen has come back within half a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("shown", "hidden"), events)
    }
}

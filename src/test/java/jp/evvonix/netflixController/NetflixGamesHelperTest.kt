package jp.evvonix.netflixController

import com.netflix.cl.Logger
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        helper = NetflixGamesHelper.getInstance()
    }

    private fun signIn() {
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login: UserAgent.LoginResult = ServerClient.await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true)))
            }
        }
        assertTrue("${login.status}", login.status.isSucceeded())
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
    fun telemetryEventsReachTheClientLogger() {
        signIn()
        val before = Logger.pending().size
        helper.logFirstTimeUserExperienceStart()
        helper.logFirstTimeUserExperienceStepComplete()
        helper.logFirstTimeUserExperienceComplete()
        helper.logNewGameStart()
        helper.logProgressCheckpointComplete(2, "Stage 2", "Stage", "cleared")
        helper.logProgressCheckpointCompleteArcadePlay()
        helper.logGameComplete()
        helper.logCustom("score", "{\"points\":10}")

        val logged = Logger.pending().drop(before)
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
    fun playerAttributionIsOffWhenTheServersConfigTurnsItOff() {
        signIn()
        val answer: Boolean? = ServerClient.await { done -> helper.shouldEnablePlayerAttribution { done(it) } }
        assertEquals(false, answer)
    }

    @Test
    fun signingInTellsTheGamesHandlerAccessIsGainedAndTheAccessRequestIsCheckedAtTheServer() {
        val events = java.util.Collections.synchronizedList(mutableListOf<Int>())
        helper.registerEventHandler(object : NetflixEventHandlerHelper {
            override fun onPlayerAccessChanged(type: Int) { events += type }
            override fun onNetflixUiShown() {}
            override fun onNetflixUiHidden() {}
        })
        val before = events.size

        signIn()

        ServerClient.await<Unit> { done -> thread(isDaemon = true) { while (events.size == before) Thread.sleep(10); done(Unit) } }
        assertEquals(NetflixGamesHelper.PlayerAccessEventType.ACCESS_GAINED.ordinal, events.last())
        val checks = { gameServer.server.operations().count { it == "NgpCheckAccess" } }
        val checked = checks()
        helper.showNetflixAccessUiIfNecessary()
        ServerClient.await<Unit> { done -> thread(isDaemon = true) { while (checks() == checked) Thread.sleep(10); done(Unit) } }
    }
}

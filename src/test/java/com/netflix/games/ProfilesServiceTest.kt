/*
 * Exercises the profiles API that NetflixGames hands out, running under Robolectric against a
 * local game server owned by a JUnit rule. Each test first starts the SDK through
 * SdkBootstrap.initialize and then waits with awaitPlatformStart before it asks for any service.
 * The signed-in helper also registers credentials on the server and signs the platform's UserAgent
 * in. The tests cover three cases: a refused current-profile request, a language change made while
 * the server is down that reaches a new server once the network returns, and a language queued
 * while an earlier one is still being sent.
 */
package com.netflix.games

import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.games.player.profiles.OfflineLanguageRequestProcessor
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.connectNetwork
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringPreferences
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServer
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profiles API NetflixGames hands out once the user agent is ready. */
@RunWith(RobolectricTestRunner::class)
class ProfilesServiceTest {
    @get:Rule
    val gameServer = GameServerRule()

    /** The user agent of a started SDK, with the server's player signed in. */
    private fun signedInUserAgent(): UserAgent {
        // The credentials exist on the rule's server before the SDK starts, so signInAtServer
        // below has an account to sign in to.
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        // Both !! operators turn a missing platform or a missing UserAgent into a test failure
        // once awaitPlatformStart has returned.
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        signInAtServer(userAgent)
        return userAgent
    }

    @Test
    fun currentProfileIsRefusedUntilOneIsSelectedAndTheFailureIsLogged() {
        // Nobody signs in here, so the profiles API is asked for a current profile while none is
        // selected.
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()

        val result = NetflixGames.getInstanceInternal().profilesApi.getCurrentProfile()

        // The refusal is expected to carry code -3. The last pending log event must contain the
        // app's package name, so the failure has to be logged by the time the result returns.
        assertEquals(-3, result.error!!.code)
        assertTrue(Logger.pending().last().toString().contains(RuntimeEnvironment.getApplication().packageName))
    }

    @Test
    fun aLanguageSetWhileTheServerIsDownReachesItWhenTheNetworkReturns() {
        val app = RuntimeEnvironment.getApplication()
        val userAgent = signedInUserAgent()
        val profiles = NetflixGames.getInstanceInternal().profilesApi

        // Closing the rule's server makes the send fail. ServerClient.await blocks until the
        // callback delivers its result, and the test expects code -7.
        gameServer.server.close()
        assertEquals(-7, ServerClient.await<NetflixResult<String>> { done -> profiles.setPreferredLanguage("ja") { done(it) } }.error!!.code)

        // The server is back and the device's network returns.
        val server = GameServer.start().addProfile("profile-1")
        try {
            connectNetwork(app)
            // Polls for up to 10 000 ms until the server has recorded a SavePreferredLanguage
            // operation. Every 20 ms it idles the main looper so that queued main-thread work can
            // run.
            val end = System.currentTimeMillis() + 10_000
            while ("SavePreferredLanguage" !in server.operations() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            }
            // The account as the server now holds it.
            val account = runBlocking { userAgent.refreshProfiles() }.accountData!!
            assertEquals("ja", account.userProfiles!!.single().gamePreferredLanguage)
        } finally {
            server.close()
        }
    }

    /** A language set while an earlier one is being sent is kept and sent on the next run, after the earlier one succeeds. */
    @Test
    fun aLanguageSetWhileAnEarlierOneIsSentIsNotLost() {
        val app = RuntimeEnvironment.getApplication()
        val userAgent = signedInUserAgent()
        // This guid is passed with each enqueue, and !! fails the test if sign-in left no current
        // profile.
        val profile = userAgent.currentProfileGuid!!
        // Parent job for the processor's coroutines, so the test can join every launched run
        // through runs.children.
        val runs = Job()
        val sent = mutableListOf<String>()
        lateinit var languages: OfflineLanguageRequestProcessor
        // lateinit lets the second lambda call back into the processor it is passed to. Only that
        // lambda records into sent, and when it is handed "ja" it enqueues "fr" in the middle of
        // the send.
        languages = OfflineLanguageRequestProcessor(StringPreferences(app), userAgent, { OfflineLanguageRequestProcessor.SendResult.SUCCESS }, { language ->
            sent += language
            // The player picks another language while the first one is on its way.
            if (language == "ja") languages.enqueue("fr", profile)
            OfflineLanguageRequestProcessor.SendResult.SUCCESS
        }, Dispatchers.IO + runs)

        languages.enqueue("ja", profile)
        // The first run sends "ja" and joining its children waits for that send. The second run
        // must then pick up the "fr" queued during the first send.
        languages.processQueuedRequests()
        runBlocking { runs.children.toList().joinAll() }
        languages.processQueuedRequests()
        runBlocking { runs.children.toList().joinAll() }

        // The order and the count both matter: "fr" must follow "ja", and each must be sent
        // exactly once.
        assertEquals(listOf("ja", "fr"), sent)
    }
}

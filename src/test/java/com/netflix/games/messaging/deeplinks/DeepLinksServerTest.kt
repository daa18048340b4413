/*
 * Creates a deep link through the SDK's deep-links API and resolves it back into its payload and
 * sender, against the local game server. setUp signs the player in natively on an IO coroutine and
 * then obtains player access, since the deep-link calls need it. Only after that does it take the
 * API. result() turns each callback-based call into a blocking NetflixResult, so the test reads
 * like straight-line code.
 */
package com.netflix.games.messaging.deeplinks

import com.netflix.games.Callback
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.player.profiles.Profile
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient.Companion.await
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Deep links through NetflixGames' deep-links API for a signed-in player with access, against the local game server. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksServerTest {
    @get:Rule
    val serverRule = GameServerRule("profile-1")
    private lateinit var api: DeepLinksApi

    @Before
    fun setUp() {
        // The profile is given the handle "Ace#1". The resolved context is expected to carry
        // exactly that Profile.
        serverRule.server.addLogin("player@example.com", "secret").addPlayer("profile-1", "Ace#1")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        // The !! operators fail setup if the platform or its UserAgent service is not available.
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        // loginUser is called from a coroutine on Dispatchers.IO, and await blocks the test thread
        // until that coroutine hands over its result.
        val login: UserAgent.LoginResult = await { done ->
            CoroutineScope(Dispatchers.IO).launch {
                done(userAgent.loginUser(LoginParams.NativeLoginParams("player@example.com", "secret", autoProfileSelect = true)))
            }
        }
        // The status goes into the failure message, so a failed login shows why it failed.
        assertTrue("${login.status}", login.status.isSucceeded())
        // The deep-link requests wait for player access, as the game asks for it first.
        assertEquals(null, await { done -> NetflixGames.getInstance().accessApi.requestPlayerAccess { done(it) } }.error)
        api = NetflixGames.getInstance().deepLinksApi
    }

    /**
     * Wraps done in a Callback, so any API call that takes a Callback<T> can be awaited as a
     * NetflixResult<T>.
     */
    private fun <T> result(start: (Callback<T>) -> Unit): NetflixResult<T> = await { done -> start(Callback { done(it) }) }

    @Test
    fun linkCarriesItsPayloadAndSenderBackToTheGame() {
        // data!! fails the test here if link creation returned an error instead of a URL.
        val url = result { api.createDeepLink(DeepLinkConfig("level-7".toByteArray()), it) }.data!!

        val context = result { api.getDeepLinkContext(url.toString(), it) }.data!!
        // The payload round-trips as bytes. Turning it back into a String checks that they are the
        // same "level-7" bytes that were sent.
        assertEquals("level-7", String(context.payload!!))
        assertEquals(Profile("profile-1", "Ace#1"), context.requestorProfile)
        // An unknown link and an oversized payload are refused with their own codes.
        assertEquals(-9001, result { api.getDeepLinkContext("$url-gone", it) }.error!!.code)
        // ByteArray(800) is used only for its length. The expected refusal is -9002, which is
        // distinct from the -9001 for an unknown link.
        assertEquals(-9002, result { api.createDeepLink(DeepLinkConfig(ByteArray(800)), it) }.error!!.code)
    }
}

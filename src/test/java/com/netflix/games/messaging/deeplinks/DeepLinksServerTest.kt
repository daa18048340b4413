package com.netflix.games.messaging.deeplinks

import androidx.test.core.app.ApplicationProvider
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.core.SdkServices
import com.netflix.games.player.profiles.Profile
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.ServerClient.Companion.await
import com.netflix.testserver.GameServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deep links through DeepLinksApi as its factory builds it, against the local game server. */
@RunWith(RobolectricTestRunner::class)
class DeepLinksServerTest {
    @get:Rule
    val serverRule = GameServerRule("P1")
    private lateinit var server: ServerClient
    private lateinit var api: DeepLinksApi

    @Before
    fun setUp() {
        server = ServerClient(ApplicationProvider.getApplicationContext())
        serverRule.server.addPlayer("P1", "Ace#1")
        api = DeepLinksApiFactory.create(object : SdkServices { override val metricsSink = DeepLinkFailureLog }, server.userAgent)
    }

    @After
    fun tearDown() = server.stop()

    private fun <T> result(start: (Callback<T>) -> Unit): NetflixResult<T> = await { done -> start(Callback { done(it) }) }

    @Test
    fun linkCarriesItsPayloadAndSenderBackToTheGame() {
        val url = result { api.createDeepLink(DeepLinkConfig("level-7".toByteArray()), it) }.data!!

        val context = result { api.getDeepLinkContext(url.toString(), it) }.data!!
        assertEquals("level-7", String(context.payload!!))
        assertEquals(Profile("P1", "Ace#1"), context.requestorProfile)
        // An unknown link and an oversized payload are refused with their own codes.
        assertEquals(-9001, result { api.getDeepLinkContext("$url-gone", it) }.error!!.code)
        assertEquals(-9002, result { api.createDeepLink(DeepLinkConfig(ByteArray(800)), it) }.error!!.code)
        // No profile selected: nothing is asked of the server.
        server.profile = null
        assertEquals(-3, result { api.createDeepLink(DeepLinkConfig(ByteArray(1)), it) }.error!!.code)
    }
}

/*
 * Boots the SDK against a local test game server and makes one config request, waiting for it to
 * finish. The test then reads the headers of the server's last request.
 */
package com.netflix.mediaclient.util

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK's requests to the server carry the gaming headers: client type, ESN prefix, SDK version, device facts. */
@RunWith(RobolectricTestRunner::class)
class GamingHeadersTest {
    /**
     * The server rule runs without profiles; no sign-in is needed for this request.
     */
    @get:Rule
    val gameServer = GameServerRule()

    @Test
    fun requestsCarryTheGamingHeaders() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val config = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(SdkConfigAgent::class.java)!!
        // The ServerClient.await call blocks until done is called. Here that happens after
        // fetchCurrentGame returns on the IO dispatcher, so the request has reached the server by
        // the next line.
        ServerClient.await<Any?> { done -> CoroutineScope(Dispatchers.IO).launch { done(config.fetchCurrentGame()) } }

        val server = gameServer.server
        // The test reads the headers of the most recent request, which is the config fetch above.
        assertEquals("1.10.2", server.lastRequestHeader("X-Netflix.ngpSdkVer"))
        assertEquals("android_ngp", server.lastRequestHeader("x-netflix.context.ui-flavor"))
        assertEquals("NFANDROID1-PRV-", server.lastRequestHeader("X-Netflix.esnPrefix"))
        // For the client type, only its presence is checked.
        assertNotNull(server.lastRequestHeader("X-Netflix.clientType"))
    }
}

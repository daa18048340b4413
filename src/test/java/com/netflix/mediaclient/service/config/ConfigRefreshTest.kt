package com.netflix.mediaclient.service.config

import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Coming back to the foreground refreshes the SDK config: the config agent fetches it again from the server. */
@RunWith(RobolectricTestRunner::class)
class ConfigRefreshTest {
    @get:Rule
    val gameServer = GameServerRule()

    @Test
    fun foregroundRefreshFetchesTheConfigAgain() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val config = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(SdkConfigAgent::class.java)!!
        val version = config.configVersion()
        val fetches = gameServer.server.operations().count { it == "NgpSdkConfig" }

        ServerClient.await<Unit> { done ->
            CoroutineScope(Dispatchers.IO).launch { done(config.refreshConfig(ConfigRefreshReason.Foreground)) }
        }

        // Other fetches (a sign-in, a new profile) may run meanwhile: the refresh adds at least its own.
        assertTrue("${config.configVersion()}", config.configVersion() > version)
        assertTrue(gameServer.server.operations().toString(), gameServer.server.operations().count { it == "NgpSdkConfig" } > fetches)
    }
}

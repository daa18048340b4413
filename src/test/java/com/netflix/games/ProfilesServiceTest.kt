package com.netflix.games

import com.netflix.cl.Logger
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The profiles API NetflixGames hands out once the user agent is ready. */
@RunWith(RobolectricTestRunner::class)
class ProfilesServiceTest {
    @get:Rule
    val gameServer = GameServerRule()

    @Test
    fun currentProfileIsRefusedUntilOneIsSelectedAndTheFailureIsLogged() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()

        val result = NetflixGames.getInstanceInternal().profilesApi.getCurrentProfile()

        assertEquals(-3, result.error!!.code)
        assertTrue(Logger.pending().last().toString().contains(RuntimeEnvironment.getApplication().packageName))
    }
}

package com.netflix.games

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {
    @Test
    fun gameGetsNetflixGamesOnceTheSdkStarted() {
        val app = RuntimeEnvironment.getApplication()
        SdkBootstrap.initialize(app)

        assertSame(NetflixGames.getInstanceInternal(), NetflixGames.getInstance())
        assertSame(app, ApplicationHolder.application)
    }
}

package com.netflix.games

import androidx.startup.AppInitializer
import com.netflix.games.internal.NetflixSdkInitializer
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {
    @Test
    fun sdkStartsFromItsStartupProviderAndGameGetsNetflixGames() {
        val app = RuntimeEnvironment.getApplication()

        // Robolectric creates a manifest provider when its authority is first resolved.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()

        val startup = AppInitializer.getInstance(app)
        assertTrue(startup.isEagerlyInitialized(NetflixSdkInitializer::class.java))
        val games = NetflixGames.getInstance()
        assertSame(NetflixGames.getInstanceInternal(), games)
        assertSame(games, startup.initializeComponent(NetflixSdkInitializer::class.java))
        assertSame(app, ApplicationHolder.application)
    }
}

/*
 * Signs in against a local test game server with one discovery section, then runs the SDK UI's
 * home-menu flow as a coroutine. The test builds the MenuActivity that the flow starts and finds
 * its discovery fragment. It polls that fragment's settings view model until the profile and the
 * user type arrive, and waits for Compose to draw the section. It closes the screen before
 * awaiting the flow.
 */
package com.netflix.mediaclient.ui.menu

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.appWithFreshGameAppContext
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragment
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK UI's home menu flow opens the menu screen with the discovery home (the server's sections) and the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    /**
     * The server rule serves a single profile, "profile-1", which the profile assertion below
     * expects.
     */
    @get:Rule val gameServer = GameServerRule("profile-1")
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun homeMenuShowsTheDiscoveryHome() = runBlocking {
        // The server gets one discovery section titled "Popular games" that holds the game
        // "Racer".
        gameServer.server.addLogin("player@example.com", "secret").addDiscoverySection("edge-1", "popular", "Popular games", "Racer")
        val app = appWithFreshGameAppContext()
        // The SDK is initialized, started and signed in, in that order, before the menu flow runs.
        SdkBootstrap.initialize(app); awaitPlatformStart(); signInAtServer()
        // The Unconfined dispatcher runs the flow up to its first suspension on this thread, so
        // MenuActivity's intent is queued by the next line.
        val flow = async(Dispatchers.Unconfined) {
            GameAppContext.getInstance(app).sdkUi.completeShowHomeMenuFlow(null, MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, started).setup()
        // Idling the main looper runs pending work after setup, so the fragment can be found by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast throws if no fragment has that tag.
        val fragment = screen.get().supportFragmentManager.findFragmentByTag(DiscoveryMenuFragment.TAG) as DiscoveryMenuFragment
        // The menu reads the signed-in account's profiles (the current one is the server's) and user type.
        val profile = fragment.menuSettingsViewModel.currentProfileState
        val userType = fragment.menuSettingsViewModel.userType
        // Both live values are polled for up to 20 s while main-looper work runs.
        val end = System.currentTimeMillis() + 20_000
        while ((profile.value == null || userType.value == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals("profile-1", profile.value?.profileGuid)
        assertEquals(UserType.MEMBER, userType.value)
        // The discovery home draws the server's section: its title and its game.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Popular games")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Racer")).fetchSemanticsNodes().isNotEmpty() }
        // The flow is awaited only after the screen is finished and destroyed.
        screen.get().finish(); screen.pause().stop().destroy(); flow.await()
    }
}

/*
 * Signs in against a local test game server with two profiles, then loads them through the
 * profiles-gate view model. The test picks the second profile and checks the navigation event, the
 * user agent's current profile and the server's recorded operations. A local polling helper runs
 * the main looper until a view-model value appears.
 */
package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.service.signInAtServer
import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profiles gate lists the signed-in account's profiles from the server and switches to the one picked. */
@RunWith(RobolectricTestRunner::class)
class ProfilesGateViewModelTest {
    /**
     * The two profiles are served in this order, which the list assertion expects.
     */
    @get:Rule
    val gameServer = GameServerRule("profile-1", "profile-2")

    /**
     * The helper idles the main looper without moving its clock, returns the first non-null value,
     * and throws after 10 s.
     */
    private fun <T> awaitMain(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value within 10 s")
    }

    @Test
    fun listsProfilesAndPicksOne() {
        gameServer.server.addLogin("player@example.com", "secret")
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        // The same UserAgent is used for sign-in and later to read the current profile.
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)

        // A fresh ViewModelStore gives this test its own view model instance from the gate's
        // factory.
        val model = ViewModelProvider(ViewModelStore(), ProfilesGateViewModelFactory())[ProfilesGateViewModel::class.java]
        model.fetchProfilesList()
        val profiles = awaitMain { model.profiles.value }
        assertEquals(listOf("profile-1", "profile-2"), profiles.map { it.profileGuid })

        // The picked profile has no game handle yet, so the gate goes on to handle creation.
        model.selectProfile(profiles[1])
        // ShowLoading is skipped, so the wait returns the first real navigation event.
        awaitMain { model.navigateTo.value.takeIf { it != ProfilesGateViewModel.Event.ShowLoading } }
            .let { assertEquals(ProfilesGateViewModel.Event.NavigateToHandleFlow, it) }
        assertEquals("profile-2", userAgent.currentProfileGuid)
        // The server must have recorded a ProfileSwitch operation for the pick.
        assertTrue("ProfileSwitch" in gameServer.server.operations())
    }
}

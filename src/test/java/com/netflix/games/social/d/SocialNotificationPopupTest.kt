package com.netflix.games.social.d

import android.app.Activity
import android.os.Looper
import android.widget.PopupWindow
import android.widget.TextView
import com.netflix.games.SdkBootstrap
import com.netflix.games.social.ui.repo.SocialRepoProvider
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The social plugin of the in-game notifications: a friend request the player got pops up over the game's screen. */
@RunWith(RobolectricTestRunner::class)
class SocialNotificationPopupTest {
    @get:Rule
    val gameServer = GameServerRule(PLAYER)

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun incomingFriendRequestPopsUpOverTheGame() {
        gameServer.server.addLogin("player@example.com", "secret")
            .setSdkFlag("entitlement.SOCIAL", true).setSdkFlag("social.friends", true)
            .addInvitation("S1", PLAYER, "dana")
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        // the game's screen is up when the player signs in (the platform, made for an earlier test's app in a shared JVM, tracks this app from now)
        NetflixPlatformProvider.netflixPlatformProperty!!.getServiceRegistry()!!.getActivityTracker()
        Robolectric.buildActivity(Activity::class.java).setup()
        signInAtServer()
        // the friend requests as the social screens fetch them, once this server's SDK config has turned friending on
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        ServerClient.await<Unit> { done ->
            CoroutineScope(Dispatchers.IO).launch {
                val repo = SocialRepoProvider.getSocialRepo()
                while (repo.fetchIncomingRequests().data.isNullOrEmpty() || repo.fetchNotifications().isEmpty()) Thread.sleep(100)
                // the notifications follow the profile: a platform started earlier with friending off picks them up on the next profile change
                userAgent.selectProfile(userAgent.currentProfileGuid, null)
                done(Unit)
            }
        }


        var popup: PopupWindow? = null
        val end = System.currentTimeMillis() + 20_000
        while (popup == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && it.contentView is SingleUserNotificationView }
            Thread.sleep(50)
        }
        assertNotNull("no friend request popup shown", popup)
        val view = popup!!.contentView
        assertEquals("New friend request", view.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("dana", view.findViewById<TextView>(R.id.body)!!.text.toString())
    }

    private companion object {
        const val PLAYER = "profile-1"
    }
}

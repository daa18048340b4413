/*
 * Drives the headless command receivers that SdkBootstrap registers and checks their answers
 * against a local game server with one defined achievement. Each test first signs in through
 * signIn(). A command broadcast is then answered with a broadcast whose action carries a
 * "_COMPLETE" suffix, which command() waits for. Unlock is checked differently: it has no awaited
 * answer, so its effect is read back through the achievement API until it shows up. One test
 * inspects how the receivers were registered rather than sending anything.
 */
package com.netflix.games.internal.headless

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.netflix.games.NetflixGames
import com.netflix.games.SdkBootstrap
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The headless commands (achievements, blob store, player access), started by SdkBootstrap, act on their broadcasts for the signed-in profile. */
@RunWith(RobolectricTestRunner::class)
class AchievementCommandsTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        // The login and the achievement definition must exist before sign-in, so that the server
        // lists "first-win" for the signed-in profile.
        gameServer.server.addLogin("player@example.com", "secret")
            .defineAchievement("first-win", "First win", "Win a match")
        // The order matters: the SDK is initialized, the platform has to be started, and only then
        // can the player be signed in at the server.
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        signInAtServer()
    }

    /** Sends the command [action] and waits for its `_COMPLETE` answer. */
    private fun command(action: String): Intent = ServerClient.await { done ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = done(intent)
        }
        // The receiver is registered before the command is sent, so a fast answer cannot be
        // missed. For example, "com.netflix.games.BLOB_STORE_CLEAR_CACHE" listens for
        // "com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE".
        ContextCompat.registerReceiver(app, receiver, IntentFilter("${action}_COMPLETE"), ContextCompat.RECEIVER_NOT_EXPORTED)
        app.sendBroadcast(Intent(action))
    }

    @Test
    fun getAchievementsBroadcastIsAnsweredWithTheSignedInProfilesAchievements() {
        val answer = command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS")

        @Suppress("DEPRECATION")
        val infos = answer.getParcelableArrayListExtra<Bundle>("achievementInfos")!!
        // Each bundle is reduced to its name and title pair. The comparison is against a
        // one-element list, so an extra or missing achievement also fails.
        assertEquals(listOf("first-win" to "First win"), infos.map { it.getString("name") to it.getString("title") })
    }

    @Test
    fun unlockBroadcastUnlocksTheAchievementAtTheServer() {
        // The unlock command is sent without waiting for an answer, so its effect is checked at
        // the server below.
        app.sendBroadcast(Intent("com.netflixgames.HEADLESS_UNLOCK").putExtra("name", "first-win"))

        // check() asks for the achievements and calls itself again from the callback until
        // "first-win" is reported as UNLOCKED. Only then does it complete the await with true.
        val unlocked = ServerClient.await<Boolean> { done ->
            fun check(): Unit = NetflixGames.getInstance().achievementApi.getAchievements { result ->
                if (result.data == listOf(Achievement("first-win", Achievement.State.UNLOCKED))) done(true) else check()
            }
            check()
        }
        assertTrue(unlocked)
    }

    @Test
    fun commandReceiversTakeBroadcastsOnlyFromTheApp() {
        // The test looks only at receivers whose filter has the DB_CLEAR action, out of everything
        // the app has registered.
        val receivers = shadowOf(app).registeredReceivers.filter { it.intentFilter.hasAction("com.netflixgames.HEADLESS_ACHIEVEMENT_DB_CLEAR") }
        // The isNotEmpty check is needed because all() on an empty list is true, which would pass
        // even if no receiver had been registered.
        assertTrue(receivers.isNotEmpty() && receivers.all { it.flags and Context.RECEIVER_NOT_EXPORTED != 0 })
    }

    @Test
    fun blobStoreClearCacheBroadcastIsAnswered() {
        // Only the answer's action is compared. A reply under any other action would never reach
        // command(), because its receiver would not match.
        assertEquals("com.netflix.games.BLOB_STORE_CLEAR_CACHE_COMPLETE", command("com.netflix.games.BLOB_STORE_CLEAR_CACHE").action)
    }

    @Test
    fun checkPlayerAccessBroadcastIsAnswered() {
        assertEquals("com.netflix.games.CHECK_PLAYER_ACCESS_COMPLETE", command("com.netflix.games.CHECK_PLAYER_ACCESS").action)
    }
}

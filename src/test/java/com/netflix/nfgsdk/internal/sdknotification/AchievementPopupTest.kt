/*
 * Holds two tests of achievement notifications. The first boots the SDK against the local game
 * server, shows a plain Activity and signs in. It then clears the game features agent's
 * achievement database and unlocks an achievement through the public API. Finally it pumps the
 * main looper until a showing popup holding an AchievementNotificationView appears. The second
 * test drives AchievementNotifications directly over an in-memory AchievementsRepo and checks
 * which ids are marked seen when a batch is cleared.
 */
package com.netflix.nfgsdk.internal.sdknotification

import android.app.Activity
import android.os.Looper
import android.widget.PopupWindow
import android.widget.TextView
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement as UiAchievement
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformAgents
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.achievements.ui.notification.popup.AchievementNotificationView
import com.netflix.nfgsdk.internal.progression.achievements.events.ClAchievementEventReporter
import com.netflix.nfgsdk.internal.progression.achievements.notification.AchievementNotifications
import com.netflix.testserver.GameServerRule
import java.time.Duration
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The game features agent's in-game notifications: an achievement the game unlocks pops up over the game's screen. */
@RunWith(RobolectricTestRunner::class)
class AchievementPopupTest {
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unlockedAchievementPopsUpOverTheGame() {
        // The achievement is defined before it is unlocked, and the login must exist before
        // signInAtServer.
        gameServer.server.addLogin("player@example.com", "secret").defineAchievement("first-win", "First win", "Win a match")
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        // the game's screen is up when the player signs in (the platform, made for an earlier test's app in a shared JVM, tracks this app from now)
        NetflixPlatformProvider.netflixPlatformProperty!!.getServiceRegistry()!!.getActivityTracker()
        Robolectric.buildActivity(Activity::class.java).setup()
        signInAtServer()
        val agents = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
        val database = (agents.getAgent(PlatformAgents.GAME_FEATURES_AGENT) as GameFeaturesAgent).achievements.feature().database()
        // The clear runs on its own thread, which is joined, so it has finished before the unlock
        // starts.
        Thread { database.clearDatabase() }.apply { start() }.join()
        val api = NetflixGames.getInstance().achievementApi
        // Blocks until the unlock's callback hands over its result.
        ServerClient.await<NetflixResult<Achievement>> { done -> api.unlockAchievement("first-win") { done(it) } }

        var popup: PopupWindow? = null
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 seconds. Each pass moves the main looper's clock forward 100 ms, so
        // delayed posts get their turn.
        while (popup == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Only a popup that is showing and holds an AchievementNotificationView counts; any
            // other window leaves popup null and the loop goes on.
            popup = shadowOf(app).latestPopupWindow?.takeIf { it.isShowing && it.contentView is AchievementNotificationView }
            Thread.sleep(50)
        }
        assertNotNull("no achievement popup shown", popup)
        // The popup's body shows the title that was defined for the achievement above.
        assertEquals("First win", popup!!.contentView.findViewById<TextView>(R.id.body)!!.text.toString())
    }

    @Test
    fun clearingABatchedPopupMarksOnlyItsAchievementsSeen() = runBlocking {
        // The list is mutable so an unlock added later changes what the repo returns.
        val unlocked = mutableListOf(won("a1"), won("a2"))
        val seen = mutableListOf<String>()
        val repo = object : AchievementsRepo {
            override fun observeAchievementCount() = emptyFlow<AchievementCount>()
            // The repo returns a copy, so later changes to unlocked do not alter a list it has
            // already handed out.
            override suspend fun achievements() = unlocked.toList()
            override fun observeAchievements() = emptyFlow<List<UiAchievement>>()
            override fun observeAchievements(filter: AchievementFilter) = emptyFlow<List<UiAchievement>>()
            // Records every id marked seen, in the order update is called.
            override suspend fun update(ids: List<String>) { seen += ids }
            override suspend fun fetchNewAchievements() = unlocked.toList()
        }
        val notifications = AchievementNotifications(repo, ClAchievementEventReporter())
        // Builds the batch while only a1 and a2 are unlocked.
        notifications.buildNotification(app, "batch")
        // a3 is unlocked after the batch was built, so clearing the batch must leave it unmarked.
        unlocked += won("a3")
        notifications.clear("batch")
        // The expected list excludes a3, even though the repo returns it by the time of the clear.
        assertEquals(listOf("a1", "a2"), seen)
    }

    /**
     * Builds an unlocked UI achievement using id for its first two fields.
     */
    private fun won(id: String) = UiAchievement(id, id, "", null, AchievementStatus.Unlocked(null, false))
}

/*
 * Checks how achievement data moves between the local game server, the headless commands, the
 * achievement API and the Room database that the game features agent owns. signIn defines two
 * achievements, signs in, takes the database from the agent, and empties it, because the database
 * persists across tests. command() sends a headless broadcast and, if given an answer action,
 * waits for it. stored() reads the profile's rows sorted by name. Together they let each test
 * fetch, change, and then compare the database state.
 */
package com.netflix.games.progression.achievements

import com.netflix.mediaclient.service.signInAtServer
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.netflix.games.NetflixGames
import com.netflix.games.NetflixResult
import com.netflix.games.SdkBootstrap
import com.netflix.games.progression.achievements.db.AchievementDbManager
import com.netflix.games.progression.achievements.db.AchievementState
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformAgents
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The achievements the program fetches for the signed-in profile are kept in its Room achievements database. */
@RunWith(RobolectricTestRunner::class)
class AchievementDatabaseTest {
    /**
     * Only "profile-1" is set up, and profileGuid is read from the signed-in user rather than
     * assumed to be that string.
     */
    @get:Rule
    val gameServer = GameServerRule("profile-1")

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var profileGuid: String
    private lateinit var database: AchievementDbManager

    @Before
    fun signIn() {
        // Two achievements are defined, so the tests start from two LOCKED rows once the first
        // fetch has run.
        gameServer.server.addLogin("player@example.com", "secret")
            .defineAchievement("first-win", "First win", "Win a match")
            .defineAchievement("ten-wins", "Ten wins", "Win ten matches")
        SdkBootstrap.initialize(app)
        awaitPlatformStart()
        val userAgent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.getService(UserAgent::class.java)!!
        val login = signInAtServer(userAgent)
        // The GUID keys every read of the database in stored().
        profileGuid = userAgent.currentProfileGuid!!
        val agents = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
        // This is the same database the headless commands and the API write to, so the tests can
        // inspect its effects directly.
        database = (agents.getAgent(PlatformAgents.GAME_FEATURES_AGENT) as GameFeaturesAgent).achievements.feature().database()
        // The database outlives each test's server: start each from an empty one.
        Thread { database.clearDatabase() }.apply { start() }.join()
    }

    /**
     * When answer is given, the receiver is registered before the broadcast, so the reply is not
     * missed. When answer is null, the command is sent and the method returns at once, so the
     * caller has to wait for its effect itself.
     */
    private fun command(action: String, answer: String?, name: String? = null) {
        ServerClient.await<Unit> { done ->
            if (answer != null) {
                ContextCompat.registerReceiver(app, object : BroadcastReceiver() {
                    override fun onReceive(context: Context, intent: Intent) = done(Unit)
                }, IntentFilter(answer), ContextCompat.RECEIVER_NOT_EXPORTED)
            }
            // The "name" extra is added only when a name is passed, for example the achievement to
            // delete.
            app.sendBroadcast(Intent(action).apply { name?.let { putExtra("name", it) } })
            // The method completes immediately without waiting for any reply.
            if (answer == null) done(Unit)
        }
    }

    /** What the program's achievements database holds for the profile. */
    private fun stored(): List<Pair<String, AchievementState>> =
        runBlocking { database.getEntriesFor(profileGuid) }.map { it.name to it.state }.sortedBy { it.first }

    @Test
    fun fetchedAchievementsAreStored() {
        // The first fetch is what fills the database. Before it, the table is empty after setup.
        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")

        // The rows are sorted by name, so "first-win" comes first. Both are still LOCKED because
        // nothing has been unlocked.
        assertEquals(listOf("first-win" to AchievementState.LOCKED, "ten-wins" to AchievementState.LOCKED), stored())
    }

    /** A stored achievement the server no longer lists is dropped on the next fetch, also when the server now lists a new one. */
    @Test
    fun achievementTheServerNoLongerListsIsDropped() {
        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        // Stored from an earlier fetch: an achievement the game has since retired.
        runBlocking { database.insertEntry(database.getEntriesFor(profileGuid).first().copy(name = "retired")) }
        // The server now also lists "hundred-wins", so the next fetch both adds a row and drops
        // the "retired" one.
        gameServer.server.defineAchievement("hundred-wins", "Hundred wins", "Win a hundred matches")

        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")

        // The expected list is alphabetical because stored() sorts by name. "retired" is missing
        // from it.
        assertEquals(listOf("first-win", "hundred-wins", "ten-wins"), stored().map { it.first })
    }

    @Test
    fun deleteCommandRemovesTheStoredAchievement() {
        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        // The delete sends no answer, so the removal is polled for below.
        command("com.netflixgames.HEADLESS_ACHIEVEMENT_DELETE", null, "first-win")

        val left = ServerClient.await<List<String>> { done ->
            Thread {
                // The thread waits up to 200 × 50 ms = 10 s while more than one row is left, and
                // then reports whatever is stored. A failure shows up in the assertion, not as a
                // hang.
                repeat(200) { if (stored().size > 1) Thread.sleep(50) }
                done(stored().map { it.first })
            }.start()
        }
        assertEquals(listOf("ten-wins"), left)
    }

    /** The game's unlock runs through the achievement service: unlocked at the server, stored to be shown to the player. */
    @Test
    fun unlockIsStoredToBeShown() {
        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        val api = NetflixGames.getInstance().achievementApi
        // The unlock goes through the achievement API and must return the UNLOCKED achievement.
        val unlocked = ServerClient.await<NetflixResult<Achievement>> { done -> api.unlockAchievement("first-win") { done(it) } }

        assertEquals(Achievement("first-win", Achievement.State.UNLOCKED), unlocked.data)
        // A fresh unlock is stored as UNLOCKED_NOTIFY_USER, which means it has not been shown to
        // the player yet. "ten-wins" stays LOCKED.
        assertEquals(listOf("first-win" to AchievementState.UNLOCKED_NOTIFY_USER, "ten-wins" to AchievementState.LOCKED), stored())
        // An achievement the game doesn't have: ERROR_UNKNOWN_ACHIEVEMENT, nothing stored.
        assertEquals(-5001, ServerClient.await<NetflixResult<Achievement>> { done -> api.unlockAchievement("nope") { done(it) } }.error!!.code)
        // Two rows remain, so the failed unlock of "nope" added nothing.
        assertEquals(2, stored().size)
    }

    /** An achievement the player has been shown is told to the server (its read receipt) on the next fetch, then stored as notified. */
    @Test
    fun shownAchievementIsMarkedReadAtTheServer() {
        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        val api = NetflixGames.getInstance().achievementApi
        ServerClient.await<NetflixResult<Achievement>> { done -> api.unlockAchievement("first-win") { done(it) } }
        // Marking the achievement seen moves its row to UNLOCKED_AWAIT_SERVER_NOTIFY until the
        // server is told about it.
        runBlocking { AchievementsRepoProvider.provideRepo().markAchievementsSeen(listOf("first-win")) }
        // first() is "first-win", because stored() sorts by name.
        assertEquals(AchievementState.UNLOCKED_AWAIT_SERVER_NOTIFY, stored().first().second)

        // The next fetch through the API is what sends the read receipt.
        ServerClient.await<NetflixResult<List<Achievement>>> { done -> api.getAchievements { done(it) } }

        // "markAchievementsAsRead" among the server's operations shows that the receipt was sent
        // during that fetch.
        assertTrue("markAchievementsAsRead" in gameServer.server.operations())
        // After the receipt, the row is stored as UNLOCKED_NOTIFIED, and "ten-wins" is unchanged.
        assertEquals(listOf("first-win" to AchievementState.UNLOCKED_NOTIFIED, "ten-wins" to AchievementState.LOCKED), stored())
    }

    /** The achievements screen lists the profile's stored achievements: one of the two unlocked. */
    @Test
    fun achievementsScreenCountsTheUnlocked() {
        command("com.netflixgames.HEADLESS_GET_ACHIEVEMENTS", "com.netflixgames.HEADLESS_GET_ACHIEVEMENTS_COMPLETE")
        val api = NetflixGames.getInstance().achievementApi
        ServerClient.await<NetflixResult<Achievement>> { done -> api.unlockAchievement("first-win") { done(it) } }

        // The screen is built only after the unlock has been stored, so it reads one unlocked row
        // out of two.
        val controller = Robolectric.buildActivity(AchievementsActivity::class.java).setup()
        val screen = controller.get()
        val count = screen.findViewById<TextView>(R.id.achievement_count)!!
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, idling the main looper, until the count reads "1/2", meaning one
        // unlocked out of two stored.
        while (count.text.toString() != "1/2" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("1/2", count.text.toString())
        // The activity is taken through pause, stop and destroy so it does not stay alive after
        // the test.
        controller.pause().stop().destroy()
    }
}

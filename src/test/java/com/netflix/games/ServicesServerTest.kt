/*
 * Runs the achievements, stats, profile and authorization-code code over a real GraphQLClient,
 * against the local game server that the rule starts with profile P1. setUp builds a ServerClient
 * for the app context and wires each client to its GraphQL client and to a supplier that reads the
 * mutable profile field. A test can therefore change the profile between calls, and tearDown stops
 * the ServerClient afterwards. Callback APIs become blocking results through await, and suspend
 * APIs through runBlocking. Each test seeds the server with definitions and then checks the data
 * and error codes of successive calls.
 */
package com.netflix.games

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.logging.Logger
import com.netflix.games.player.access.PlayerAccessReporter
import com.netflix.games.player.profiles.DefaultProfileValidator
import com.netflix.games.player.profiles.Profile
import com.netflix.games.progression.achievements.Achievement
import com.netflix.games.progression.achievements.AchievementsClientImpl
import com.netflix.games.progression.achievements.ApiImpl
import com.netflix.games.progression.stats.DefaultStatsRepository
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsClient
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.authorization.AuthorizationCodeFetcher
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.testserver.GameServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Achievements, stats and profiles through the game APIs, their service code and the GraphQL client, against the local game server. */
@RunWith(RobolectricTestRunner::class)
class ServicesServerTest {
    @get:Rule
    val serverRule = GameServerRule(PROFILE)
    private lateinit var server: ServerClient
    private lateinit var client: GraphQLClient
    /**
     * Read on every request through the { profile } suppliers, so reassigning it, even to null,
     * changes the profile used by later calls.
     */
    private var profile: String? = PROFILE
    private lateinit var achievements: AchievementsClientImpl
    private lateinit var stats: StatsClient

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        server = ServerClient(context)
        // All clients share this one GraphQL client, which belongs to server and is stopped in
        // tearDown.
        client = server.client
        achievements = AchievementsClientImpl(ApiImpl({ profile }, client, log), log)
        stats = StatsClient(DefaultStatsRepository(GraphQlStatsBackend(client), { profile }))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Waits for the callback while the main looper delivers the replies and runs it. */
    private fun <T> await(start: (Callback<T>) -> Unit): NetflixResult<T> = ServerClient.await { done ->
        start(object : Callback<T> {
            override fun onResult(result: NetflixResult<T>) = done(result)
        })
    }

    @Test
    fun achievementsAreListedAndUnlockedOnTheServer() {
        serverRule.server.defineAchievement("first_win", "First win", "Win a match")
        serverRule.server.defineAchievement("collector", "Collector", "Find every gem")
        // Achievements come back in definition order, and both start locked.
        assertEquals(
            listOf(Achievement("first_win", Achievement.State.LOCKED), Achievement("collector", Achievement.State.LOCKED)),
            await { achievements.getAchievements(it) }.data,
        )
        // Unlocking returns the achievement in its new state, and the next listing shows that
        // state as well.
        assertEquals(Achievement("collector", Achievement.State.UNLOCKED), await { achievements.unlockAchievement("collector", it) }.data)
        assertEquals(
            Achievement.State.UNLOCKED,
            await { achievements.getAchievements(it) }.data!!.single { it.id == "collector" }.state,
        )
        // an id the game doesn't have: ERROR_UNKNOWN_ACHIEVEMENT
        assertEquals(-5001, await { achievements.unlockAchievement("nope", it) }.error!!.code)
    }

    @Test
    fun achievementErrorsBecomeStatusCodes() {
        // A profile id that is not on the server's account; the expected code is -1.
        profile = "not-on-account"
        // the server answers with a GraphQL error and no data: internal error
        assertEquals(-1, await { achievements.getAchievements(it) }.error!!.code)
        // With the supplier returning null, the expected code is -3.
        profile = null
        assertEquals(-3, await { achievements.unlockAchievement("first_win", it) }.error!!.code)
        profile = PROFILE
        // Closing the server makes the next call fail with -7.
        serverRule.server.close()
        assertEquals(-7, await { achievements.getAchievements(it) }.error!!.code)
    }

    @Test
    fun statsAreSubmittedAndAggregated() {
        serverRule.server.defineStat("score", "SUM")
        // no value yet
        assertEquals(-3002, await { stats.getAggregatedStat("score", it) }.error!!.code)
        // SUM aggregation gives 5 and then 5 + 7 = 12, and each submission returns the updated
        // total.
        assertEquals(5L, await { stats.submitStatRecordNow(StatRecord("score", 5), it) }.data!!.updatedStat!!.value)
        assertEquals(12L, await { stats.submitStatRecordNow(StatRecord("score", 7), it) }.data!!.updatedStat!!.value)
        val total = await { stats.getAggregatedStat("score", it) }
        assertNull(total.error)
        assertEquals(12L, total.data!!.value)
        // A stat name the server never defined gives -3001.
        assertEquals(-3001, await { stats.submitStatRecordNow(StatRecord("unknown", 1), it) }.error!!.code)
    }

    @Test
    fun profilesAndLanguageComeFromTheServer() {
        val profiles = DefaultProfileValidator({ profile }, client)
        serverRule.server.addProfile("P2")
        // P2 exists and P9 does not; the result holds one entry per requested id, carrying either
        // a profile or an error.
        val found = kotlinx.coroutines.runBlocking { profiles.getProfiles(setOf("P2", "P9")) }.data!!
        assertEquals(Profile("P2", null), found.getValue("P2").profile)
        assertEquals("No player P9", found.getValue("P9").error!!.message)
        assertEquals("pt-BR", kotlinx.coroutines.runBlocking { profiles.setPreferredLanguage("pt-BR") }.data)
        // An invalid tag is expected to fail with -10; resetting afterwards yields "en".
        assertEquals(-10, kotlinx.coroutines.runBlocking { profiles.setPreferredLanguage("??") }.error!!.code)
        assertEquals("en", kotlinx.coroutines.runBlocking { profiles.resetPreferredLanguage() }.data)
    }

    @Test
    fun playerAuthorizationCodeIsHandedOutForTheProfile() {
        val reported = mutableListOf<Int>()
        val codes = AuthorizationCodeFetcher(client, object : PlayerAccessReporter {
            override fun report(errorCode: Int, detail: String?) { reported += errorCode }
        })
        val code = kotlinx.coroutines.runBlocking { codes.fetchAuthorizationCode() }.data!!
        // The server maps the code back to the profile it was issued for, which must be P1.
        assertEquals(PROFILE, serverRule.server.profileOfAuthorizationCode(code))
        // A successful fetch reports no errors.
        assertEquals(emptyList<Int>(), reported)
    }

    private companion object {
        const val PROFILE = "P1"
        /**
         * A logger that drops everything; it never invokes the message lambdas, so no message text
         * is built.
         */
        val log = object : Logger {
            override fun debug(tag: String, message: () -> String) = Unit
            override fun info(tag: String, message: () -> String) = Unit
            override fun warn(tag: String, message: () -> String) = Unit
            override fun error(tag: String, message: () -> String) = Unit
        }
    }
}

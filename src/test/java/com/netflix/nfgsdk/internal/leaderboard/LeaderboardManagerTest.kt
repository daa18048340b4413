/*
 * Checks leaderboard reads end to end against the local game server, using three profiles. Scores
 * are first submitted as each profile through a StatsClient. They are then read back through the
 * LeaderboardsApi that LeaderboardsFactory builds over a LeaderboardManager. The logger and the
 * stats repository both read server.profile through lambdas, so setting that property changes
 * which player later calls act as. result turns each callback-style call into a returned
 * NetflixResult.
 */
package com.netflix.nfgsdk.internal.leaderboard

import androidx.test.core.app.ApplicationProvider
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardsApi
import com.netflix.games.progression.leaderboards.LeaderboardsFactory
import com.netflix.games.progression.stats.DefaultStatsRepository
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.StatsClient
import com.netflix.games.progression.stats.backend.GraphQlStatsBackend
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.ServerClient.Companion.await
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardEventLogger
import com.netflix.nfgsdk.internal.leaderboard.logging.LeaderboardLogger
import com.netflix.testserver.GameServerRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Leaderboards through LeaderboardsApi (as ServiceApis builds it) and LeaderboardManager against the local game server. */
@RunWith(RobolectricTestRunner::class)
class LeaderboardManagerTest {
    /**
     * Builds the account with P1, P2 and P3 before setUp runs, one profile for each submitted
     * score.
     */
    @get:Rule
    val serverRule = GameServerRule("P1", "P2", "P3")
    private lateinit var server: ServerClient
    private lateinit var leaderboards: LeaderboardsApi

    @Before
    fun setUp() {
        server = ServerClient(ApplicationProvider.getApplicationContext())
        // The event logger gets a lambda, not a value, so it sees server.profile as it is when it
        // logs.
        val manager = LeaderboardManager(LeaderboardLogger(LeaderboardEventLogger { server.profile }), server.platform)
        leaderboards = LeaderboardsFactory.create(manager, LeaderboardMetrics)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Adapts a callback API: start receives a Callback that passes its result to await's done, and
     * the call blocks until that happens.
     */
    private fun <T> result(start: (Callback<T>) -> Unit): NetflixResult<T> =
        await { done -> start(Callback { done(it) }) }

    @Test
    fun infoAndEntriesComeFromTheServer() {
        // score sums its submissions and weekly ranks by score. With one submission per profile,
        // each total equals the value that profile sent.
        serverRule.server.defineStat("score", "SUM").defineLeaderboard("weekly", "score")
        val stats = StatsClient(DefaultStatsRepository(GraphQlStatsBackend(server.client), { server.profile }))
        for ((profile, score) in listOf("P1" to 30, "P2" to 50, "P3" to 10)) {
            server.profile = profile
            // The updated value returned equals the submitted score, because this is that
            // profile's only submission.
            assertEquals(score, result<com.netflix.games.progression.stats.SubmitStatRecordResult> { stats.submitStatRecordNow(StatRecord("score", score), it) }.data!!.updatedStat!!.value.toInt())
        }
        server.profile = "P1"
        val current = LeaderboardOption.CURRENT
        assertEquals("weekly", result { leaderboards.getLeaderboardInfo("weekly", current, it) }.data!!.id)
        val top = result { leaderboards.getTopLeaderboardEntries("weekly", 2, current, it) }.data!!
        // Ranked by falling score: P2 with 50 is first and P1 with 30 second, so P3's 10 falls
        // past this two-entry page.
        assertEquals(listOf(LeaderboardEntry(1, 50, null, null), LeaderboardEntry(2, 30, null, null)), top.entries)
        // Paging after the top page's cursor gives the one remaining entry, 10.
        assertEquals(listOf(10L), result { leaderboards.getMoreLeaderboardEntries("weekly", top.cursor!!, 2, FetchDirection.AFTER, current, it) }.data!!.entries.map { it.score })
        // Paging before the cursor "2" gives only the first-ranked score, 50.
        assertEquals(listOf(50L), result { leaderboards.getMoreLeaderboardEntries("weekly", "2", 2, FetchDirection.BEFORE, current, it) }.data!!.entries.map { it.score })
        // P1 is the current profile, so its own entry is rank 2 with score 30.
        assertEquals(LeaderboardEntry(2, 30, null, null), result { leaderboards.getPlayerLeaderboardEntry("weekly", current, it) }.data)
        // With a count of 2, the entries around P1 begin at P1 itself (30) and then include P3
        // below it (10).
        assertEquals(listOf(30L, 10L), result { leaderboards.getPlayerCentricLeaderboardEntries("weekly", 2, current, it) }.data!!.entries.map { it.score })
        // unknown leaderboard, then no profile selected
        assertEquals(-4001, result { leaderboards.getLeaderboardInfo("daily", current, it) }.error!!.code)
        // With no profile selected, the read fails with -3 and returns no entries.
        server.profile = null
        assertEquals(-3, result { leaderboards.getTopLeaderboardEntries("weekly", 2, current, it) }.error!!.code)
    }
}

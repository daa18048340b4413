/*
 * Drives GraphQLClient against the local game server from GameServerRule, whose account holds
 * profiles P1 and P2. The tests cover a query, two mutations competing for the same handle, a
 * GraphQL error reply, a closed server and master token renewal. setUp takes the rule's server and
 * builds a ServerClient, and each test uses that ServerClient's client. tearDown stops the
 * ServerClient, and the rule closes the server after that. Every client call goes through call, so
 * the test thread can keep the paused main looper running while a coroutine does the work.
 */
package com.netflix.nfgsdk.internal.graphql.impl

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation
import com.netflix.testserver.GameServer
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The GraphQL client end to end: client -> Apollo -> MSL over HTTP -> the local game server -> adapters. */
@RunWith(RobolectricTestRunner::class)
class GraphQLClientTest {
    /**
     * As a JUnit rule its before runs ahead of setUp, so a fresh server with both profiles is
     * ready when setUp reads it.
     */
    @get:Rule
    val serverRule = GameServerRule("P1", "P2")
    private lateinit var server: GameServer
    private lateinit var serverClient: ServerClient
    private lateinit var client: GraphQLClient

    @Before
    fun setUp() {
        server = serverRule.server
        val context: Context = ApplicationProvider.getApplicationContext()
        // Each test gets its own ServerClient, and that ServerClient owns the client; tearDown
        // stops it.
        serverClient = ServerClient(context)
        client = serverClient.client
    }

    @After
    fun tearDown() {
        serverClient.stop()
    }

    /** Runs the call off the main thread while the main looper delivers the replies. */
    private fun <T> call(block: suspend () -> T): T {
        // The IO dispatcher keeps block off the test thread, which stays free to idle the main
        // looper. An exception from block is held in the Deferred and thrown again by await.
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        // The cap is 20 seconds. After it the loop stops pumping, and await below blocks on
        // whatever work remains instead of failing.
        val deadline = System.currentTimeMillis() + 20_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            // Each pass runs every task posted to the main looper so far, then sleeps 10 ms so the
            // IO thread can advance.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returns the block's value, or throws again what it threw. This is how
        // networkErrorBecomesApolloNetworkException catches the transport failure.
        return runBlocking { result.await() }
    }

    @Test
    fun queryAndMutationGoThroughMslToTheServerAndBack() {
        // Exactly one achievement is defined, so single() below fails if the query returns zero
        // rows or several.
        server.defineAchievement("first_win", "First win", "Win a match")
        val achievements = call { client.query(AchievementsQuery()) }.dataOrThrow().ngpAchievements
        assertEquals("first_win", achievements.single().achievement.name)
        assertEquals("First win", achievements.single().achievement.definition!!.achievementDefinition.title)
        assertNotNull(achievements.single().achievement.status.achievementStatus.onNGPAchievement_Locked)

        // profileGuid picks which account profile the mutation runs as; P1 claims the handle
        // first.
        val set = call { client.mutate(UpiSetHandleMutation("Hero_1"), profileGuid = "P1") }.dataOrThrow().upiSetHandle!!
        assertEquals("Hero_1", set.onUPISetHandleSuccess!!.handle!!.fullHandle)
        // the server keeps the handle: another profile can't take it
        val taken = call { client.mutate(UpiSetHandleMutation("hero_1"), profileGuid = "P2") }.dataOrThrow().upiSetHandle!!
        assertNull(taken.onUPISetHandleSuccess)
        assertNotNull(taken.onUPIHandleUnavailableError)
        // The server records one operation name per request, in order: the query, then both
        // mutations.
        assertEquals(listOf("Achievements", "upiSetHandle", "upiSetHandle"), server.operations())
    }

    @Test
    fun graphQLErrorIsReportedAsPermissionDenied() {
        // A profile that is not on the account gets a GraphQL error in place of data, and the
        // expected code is -3.
        val response = call { client.query(AchievementsQuery(), profileGuid = "not-on-account") }
        assertNull(response.data)
        assertEquals(-3, errorCode(response))
    }

    @Test
    fun networkErrorBecomesApolloNetworkException() {
        // Closing the server first makes the request fail at the transport.
        server.close()
        try {
            call { client.query(AchievementsQuery()) }
            fail("a query reached a stopped server")
        } catch (e: ApolloNetworkException) {
            // expected
        }
    }

    @Test
    fun renewableMasterTokenIsRenewedWithTheNextRequest() {
        // A renewal time of 0 makes the master token due for renewal at once, so every request
        // comes back with a new one.
        server.tokenRenewalMs = 0
        call { client.query(AchievementsQuery()) }.dataOrThrow()
        call { client.query(AchievementsQuery()) }.dataOrThrow()
        // the key exchange issued the first token; each request then renewed the one it went with
        assertEquals(3, server.issuedTokens().size)
        // Renewal rides on the requests themselves: only the two queries are recorded as
        // operations.
        assertTrue(server.operations().size == 2)
    }
}

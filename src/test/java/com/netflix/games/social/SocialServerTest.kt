/*
 * Builds the social stack by hand instead of starting the SDK. A ServerClient supplies the GraphQL
 * client, dynamic proxies stand for the user agent and the screen API, and SocialApiDataSource and
 * SocialApiImpl are wired with every feature on. Each test seeds the local server through
 * serverRule, calls the API through await, and reads the social store through source.database to
 * check what the calls wrote. setUp builds a new client and data source before each test, and
 * tearDown stops that client afterwards.
 */
package com.netflix.games.social

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.features.FeatureGate
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.network.FriendOperationRequest
import com.netflix.games.social.network.SocialApiClient
import com.netflix.games.social.operations.FetchOutgoingInvitesOperation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The game's social API, its data source, the social store and the social requests, against the local game server. */
@RunWith(RobolectricTestRunner::class)
class SocialServerTest {
    /**
     * PLAYER is P1 here, and the user agent proxy reports the same id, so the server's rows and
     * the store's rows are keyed alike.
     */
    @get:Rule
    val serverRule = GameServerRule(PLAYER)
    private lateinit var server: ServerClient
    private lateinit var client: GraphQLClient
    private lateinit var source: SocialApiDataSource
    private lateinit var api: SocialApi
    private lateinit var userAgent: UserAgent

    @Before
    fun setUp() {
        val context: Context = ApplicationProvider.getApplicationContext()
        // the social store's database key is kept through the application the SDK's start holds
        com.netflix.games.ApplicationHolder.initialize(context)
        // The GraphQL client taken from this ServerClient is shared by the user agent proxy and by
        // the requests built in the tests.
        server = ServerClient(context)
        client = server.client
        // The user agent's current player and GraphQL client, the only members the social code reads.
        userAgent = Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentPlayerId", "getCurrentProfileGuid" -> PLAYER
                "getGraphQLRepository" -> client
                else -> throw UnsupportedOperationException(method.name)
            }
        } as UserAgent
        // Every call on this screen API does nothing and returns null.
        val screens = Proxy.newProxyInstance(SdkUiApi::class.java.classLoader, arrayOf(SdkUiApi::class.java)) { _, _, _ -> null } as SdkUiApi
        val gameSession = object : com.netflix.games.session.GameSession {
            override fun sessionId() = "session-1"
        }
        // every social feature on, as the game features agent would hold them
        source = SocialApiDataSource(context, userAgent, screens, gameSession, log) { SocialSettings(true, SocialFeatureFlags.allEnabled()) }
        api = SocialApiImpl(source, log)
    }

    @After
    fun tearDown() {
        // Runs after every test, pass or fail, because each setUp builds a new ServerClient.
        server.stop()
    }

    /**
     * Registers a callback that stores the result, then polls every 10 ms, idling the main looper
     * each time so callbacks posted there can run. It gives up after 20 seconds of wall-clock time
     * with an AssertionError.
     */
    private fun <T> await(start: (Callback<T>) -> Unit): NetflixResult<T> {
        var done: NetflixResult<T>? = null
        start(object : Callback<T> {
            override fun onResult(result: NetflixResult<T>) {
                done = result
            }
        })
        val deadline = System.currentTimeMillis() + 20_000
        while (done == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done ?: throw AssertionError("no callback")
    }

    @Test
    fun friendsAreFetchedIntoTheStoreAndReadBack() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice").addFriendship(PLAYER, "F2", "bob")
        // The API list is compared in the seeded order, alice and then bob.
        assertEquals(listOf(Profile("F1", "alice"), Profile("F2", "bob")), await { api.getFriends(it) }.data)
        val stored = runBlocking {
            // first() takes the flow's current value, read after getFriends has written the store.
            source.database.getSocialPlayersFlow(PLAYER, SocialRelationship.CONNECTED).first()
        }
        // This comparison uses a set, so the store's order does not matter, unlike the API list
        // above.
        assertEquals(setOf("F1" to "alice", "F2" to "bob"), stored.map { it.id to it.handle }.toSet())
    }

    @Test
    fun removingAFriendEndsTheFriendshipAndNewFriendsReachTheHandlers() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice")
        val added = mutableListOf<Profile>()
        api.registerEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(friend: Profile) {
                added += friend
            }
        })
        // the first fetch fills the empty store without announcing anyone
        await { api.getFriends(it) }
        // removeFriend answers with the removed friend's id.
        assertEquals("F1", await { api.removeFriend("F1", it) }.data)
        assertEquals(emptySet<String>(), serverRule.server.friendsOf(PLAYER))
        serverRule.server.addFriendship(PLAYER, "F2", "bob")
        // Against the store, only bob is new, so only bob reaches onFriendAdded. alice came from
        // the first, silent fetch.
        assertEquals(listOf(Profile("F2", "bob")), await { api.getFriends(it) }.data)
        assertEquals(listOf(Profile("F2", "bob")), added)
        // unknown friendship: FRIENDSHIP_NOT_FOUND becomes the public -8003
        assertEquals(-8003, await { api.removeFriend("F9", it) }.error!!.code)
    }

    @Test
    fun blockedPlayersAreListedAndStored() {
        serverRule.server.addBlock(PLAYER, "B1", "mallory")
        assertEquals(listOf(Profile("B1", "mallory")), await { api.getBlocks(it) }.data)
        // getSocialPlayerEntry gives null when no row exists, so the !! fails the test if the
        // block was not stored.
        assertEquals(SocialRelationship.BLOCKED, runBlocking { source.database.getSocialPlayerEntry(PLAYER, "B1") }!!.relationship)
    }

    @Test
    fun friendRequestIsSentStoredAndAccepted() {
        serverRule.server.addPlayer("F3", "carol")
        val added = mutableListOf<Profile>()
        api.registerEventHandler(object : SocialEventHandler {
            override fun onFriendAdded(friend: Profile) {
                added += friend
            }
        })
        val request = FriendOperationRequest(client, "F3")
        // The first execute creates the invitation and returns the invited player. Running the
        // same request again returns error -6101 instead.
        assertEquals("F3", runBlocking { request.execute() }.data!!.id)
        assertEquals(-6101, runBlocking { request.execute() }.error!!.code)
        val context: Context = ApplicationProvider.getApplicationContext()
        // the store is written off the main thread, as the social agent runs its operations
        runBlocking(Dispatchers.IO) {
            // FeatureGate { true } opens the gate for every check, so the sync runs.
            FetchOutgoingInvitesOperation(context, userAgent, source.database, SocialApiClient(client), FeatureGate { true })
                .syncOutgoingInvites()
        }
        assertEquals(SocialRelationship.OUTGOING_INVITE, runBlocking { source.database.getSocialPlayerEntry(PLAYER, "F3") }!!.relationship)
        // The invitation is accepted on the server with no client call, so only the next
        // getFriends can see the change.
        serverRule.server.acceptInvitation(PLAYER, "F3")
        assertEquals(listOf(Profile("F3", "carol")), await { api.getFriends(it) }.data)
        val entry = runBlocking { source.database.getSocialPlayerEntry(PLAYER, "F3") }!!
        assertEquals(SocialRelationship.CONNECTED, entry.relationship)
        // An outgoing invite that the other player accepted leaves this notification state on the
        // CONNECTED row.
        assertEquals(SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED, entry.notificationState)
        // carol is announced once, when the fetch turns the stored invite into a friendship.
        assertEquals(listOf(Profile("F3", "carol")), added)
    }

    private companion object {
        const val PLAYER = "P1"
        /**
         * The data source and the API both take a Logger; this one drops every message.
         */
        val log = object : Logger {
            override fun debug(tag: String, message: () -> String) = Unit
            override fun info(tag: String, message: () -> String) = Unit
            override fun warn(tag: String, message: () -> String) = Unit
            override fun error(tag: String, message: () -> String) = Unit
        }
    }
}

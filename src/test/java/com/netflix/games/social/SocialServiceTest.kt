/*
 * Runs SocialApiDataSource against the local game server, with each platform interface it needs
 * built as a reflective proxy that answers by method name. Calls go out through io on an IO
 * coroutine, and the server's replies arrive on the main looper. Assertions then compare the
 * returned results with the server's state and the local social database. The settings field is
 * read through a lambda on every call, so a test can switch features off between calls. The panels
 * list records which UI panels the source asked to open.
 */
package com.netflix.games.social

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.netflix.games.logging.Logger
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The social service the game's social API runs on: friend requests, and the feature switches it checks, against the local game server. */
@RunWith(RobolectricTestRunner::class)
class SocialServiceTest {
    /**
     * The local game server for PLAYER; tests seed it and read its state back through
     * serverRule.server.
     */
    @get:Rule
    val serverRule = GameServerRule(PLAYER)
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Its client is what the userAgent proxy returns for getGraphQLRepository, so every network
     * call of the source lands on the rule's server; tearDown stops it after each test.
     */
    private val server = ServerClient(context)
    /**
     * Each SdkUiApi call is recorded as "methodName firstArgument", so a test can check which
     * panels opened and in what order.
     */
    private val panels = mutableListOf<String>()
    /**
     * A var and not a val: the source reads it through the lambda at the end of its constructor,
     * so reassigning it mid-test changes what every later call sees.
     */
    private var settings = SocialSettings(true, SocialFeatureFlags.allEnabled())

    /**
     * Routes every call on the proxy to answer with only the method name and arguments, so
     * overloads of one name get the same answer; args is null for methods without parameters.
     */
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * args!![0] makes each recorded SdkUiApi method need at least one argument, here the player
     * id.
     */
    private val screens = proxy(SdkUiApi::class.java) { name, args -> panels += "$name ${args!![0]}"; null }
    /**
     * Hands out the same recorder for getSdkUi, so panels opened through the client context are
     * counted too; every other method gets null.
     */
    private val clientContext = proxy(PlatformClientContext::class.java) { name, _ -> if (name == "getSdkUi") screens else null }
    private val profile = proxy(UserProfile::class.java) { _, _ -> null }
    /**
     * Player id and profile guid both resolve to PLAYER. Any method not listed throws, so a source
     * path that reaches an unexpected UserAgent call fails the test.
     */
    private val userAgent = proxy(UserAgent::class.java) { name, _ ->
        when (name) {
            "getCurrentPlayerId", "getCurrentProfileGuid" -> PLAYER
            "getCurrentProfile" -> profile
            "getGraphQLRepository" -> server.client
            "getClientContext" -> clientContext
            else -> throw UnsupportedOperationException(name)
        }
    }
    private val session = object : com.netflix.games.session.GameSession {
        override fun sessionId() = "session-1"
    }
    /**
     * Declared after the proxies because property initializers run in order; placed above them, it
     * would receive null for screens or userAgent.
     */
    private val source = SocialApiDataSource(context, userAgent, screens, session, log) { settings }

    @After
    fun tearDown() {
        server.stop()
    }

    // run off the main thread, as the game's social API runs its calls, while the main looper delivers the replies
    private fun <T> io(block: suspend () -> T): T =
        ServerClient.await { done -> CoroutineScope(Dispatchers.IO).launch { done(block()) } }

    @Test
    fun friendRequestIsSentToTheServerAndStored() {
        serverRule.server.addPlayer("F3", "carol")
        val sent = io { source.service.addFriend("F3") }
        assertNotNull(sent.data)
        // The server now holds exactly one outgoing invitation from PLAYER.
        assertEquals(setOf("F3"), serverRule.server.invitationsFrom(PLAYER))
        // The sent request is also written locally as an outgoing invite for the pair (PLAYER,
        // F3).
        assertEquals(SocialRelationship.OUTGOING_INVITE, io { source.database.getSocialPlayerEntry(PLAYER, "F3") }!!.relationship)
        // the same request again: the server's DUPLICATE_INVITATION, passed on
        assertEquals(-6101, io { source.service.addFriend("F3") }.error!!.code)
    }

    @Test
    fun eachCallIsRefusedWhileItsFeatureIsOff() {
        serverRule.server.addFriendship(PLAYER, "F1", "alice").addBlock(PLAYER, "B1", "mallory")
        // friends off, blocking on: friend calls are refused, blocks are still listed and the block panel opens
        settings = SocialSettings(false, SocialFeatureFlags(blocking = FeatureFlag(true)))
        // The calls run one after another in a single coroutine, so the panel order in panels is
        // the call order.
        io {
            assertEquals(-9, source.service.getFriends().error!!.code)
            // The refused request reaches no server; the empty invitation set checked at the end
            // shows this.
            assertEquals(-9, source.service.addFriend("F1").error!!.code)
            assertEquals(listOf(Profile("B1", "mallory")), source.service.getBlockedPlayers().data)
            source.service.showBlockPlayerPanel("B1")
            // Only the block panel call reaches panels, as the next assertion shows, so the report
            // panel is not opened under these flags.
            source.service.showReportPlayerPanel("B1")
        }
        assertEquals(listOf("showBlockPlayerPanel B1"), panels)
        // blocking off too
        settings = SocialSettings(false, SocialFeatureFlags())
        assertEquals(-9, io { source.service.getBlockedPlayers() }.error!!.code)
        assertEquals(emptySet<String>(), serverRule.server.invitationsFrom(PLAYER))
    }

    private companion object {
        const val PLAYER = "P1"
        val log = object : Logger {
            // Every level drops its message; the lambdas are never invoked.
            override fun debug(tag: String, message: () -> String) = Unit
            override fun info(tag: String, message: () -> String) = Unit
            override fun warn(tag: String, message: () -> String) = Unit
            override fun error(tag: String, message: () -> String) = Unit
        }
    }
}

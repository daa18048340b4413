package com.netflix.mediaclient.service.websocket

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.gson.JsonObject
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformAgents
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.mediaclient.service.signInAtServer
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The platform's websocket agent: once the player signs in, the profile selection reaches the agent's user
 * listener, and its client fetches a websocket access token from the game server over MSL, authenticates at the
 * local websocket server and hands the server's messages to its listeners.
 */
@RunWith(RobolectricTestRunner::class)
class WebsocketAgentTest {
    @get:Rule
    val gameServer = GameServerRule()

    private val events = Collections.synchronizedList(mutableListOf<SocketStateSource.Event>())

    private fun startAgent(waitOutAttemptWindow: Boolean = false): WebsocketAgent {
        gameServer.server.addLogin("player@example.com", "secret")
        // Earlier tests of this process may have opened sockets (and signed out again) on the one platform.
        val platformRanBefore = NetflixPlatformProvider.getNetflixPlatform() != null
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val platformAgents = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
        val agent = platformAgents.getAgent(PlatformAgents.WEBSOCKET_AGENT) as WebsocketAgent
        agent.addListener(object : WebsocketListener {
            override fun register(metrics: SocketStateSource.Event) { events += metrics }
            override fun isAnyActive() = false
            override fun isAnyActive(tag: String) = false
            override fun flush() {}
        })
        val user = platformAgents.getAgent(UserAgent::class.java)!!
        // A player an earlier test signed in on this process's platform keeps the socket open: sign out first (closes it).
        if (user.isCurrentProfileActivated) {
            ServerClient.await<Any> { done -> CoroutineScope(Dispatchers.IO).launch { done(user.logoutUser()) } }
        }
        // The bridge allows 5 open attempts a minute (wall clock) per process, past that a sign-in's open waits for
        // the backoff: earlier tests' attempts leave the window first.
        if (waitOutAttemptWindow && platformRanBefore) Thread.sleep(61_000)
        signInAtServer(user)
        return agent
    }

    private fun awaitEvents(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun count(event: SocketStateSource.Event) = synchronized(events) { events.count { it == event } }

    @Test
    fun authenticatesAtTheWebsocketServerAndHandsServerMessagesToItsListeners() {
        val agent = startAgent(waitOutAttemptWindow = true)
        awaitEvents { count(SocketStateSource.Event.Authenticated) == 1 }
        assertTrue("WebsocketAccessToken" in gameServer.server.operations())
        assertEquals(SocketStateSource.State.OPEN, agent.state())

        val topics = JSONArray().put(JSONObject().put("name", "social.presence"))
        assertTrue(agent.send(JSONObject().put("category", "nrts").put("type", "subscribe")
            .put("payload", JSONObject().put("operationId", "op-1").put("topics", topics)).toString()))
        awaitEvents { events.any { it is SocketStateSource.Event.Message } }
        val answer = JSONObject((events.first { it is SocketStateSource.Event.Message } as SocketStateSource.Event.Message).text)
        assertEquals("subscriptionResponse", answer.getString("type"))
        assertTrue(answer.getJSONArray("topics").getJSONObject(0).getBoolean("success"))
        assertEquals(1, gameServer.server.websocket().publish("social.presence", JsonObject().apply { addProperty("state", "online") }))
        awaitEvents { events.count { it is SocketStateSource.Event.Message } == 2 }
        assertTrue((events.last() as SocketStateSource.Event.Message).text.contains("online"))
    }

    @Test
    fun aDroppedConnectionIsReportedClosedAndReopenedAfterTheBackoff() {
        // The device is online (the bridge reconnects only then).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // Every open call counts against the one-minute window (sign-in and profile events call it too), and the
        // reconnect below needs one.
        startAgent(waitOutAttemptWindow = true)
        awaitEvents { count(SocketStateSource.Event.Authenticated) == 1 }
        gameServer.server.websocket().dropConnections()
        awaitEvents { count(SocketStateSource.Event.Closed) > 0 }
        assertEquals(1, count(SocketStateSource.Event.Authenticated))

        // The reconnect waits for the backoff (at least a minute) on the main looper, then signs in with a new token:
        // the clock moves on a second at a time, as the bridge may schedule the reconnect after the Closed event.
        awaitEvents {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            count(SocketStateSource.Event.Authenticated) == 2
        }
        assertEquals(2, count(SocketStateSource.Event.Authenticated))
    }
}

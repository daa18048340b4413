package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.google.gson.JsonObject
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.NetflixPlatformFactory
import com.netflix.mediaclient.service.PlatformAgents
import com.netflix.mediaclient.service.TransportAgents
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.JsonCodecProvider
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.testserver.GameServerRule
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Collections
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
 * The websocket agent as TransportAgents makes it, beside a started platform's transport agents, with a
 * signed-in user in place of the user agent (the local server has no sign-in yet): its client fetches a websocket access
 * token from the game server over MSL, authenticates at the local websocket server and hands the server's
 * messages to its listeners.
 */
@RunWith(RobolectricTestRunner::class)
class WebsocketAgentTest {
    @get:Rule
    val gameServer = GameServerRule()

    private val events = Collections.synchronizedList(mutableListOf<SocketStateSource.Event>())

    private fun startAgent(): WebsocketAgent {
        val app = RuntimeEnvironment.getApplication()
        // A platform of its own (the process-wide one may belong to an earlier test's app).
        val clientContext = proxy(PlatformClientContext::class.java) { name, _ ->
            when (name) {
                "context", "getAndroidContext", "getAppContext", "applicationContext" -> app as Context
                "packageName" -> app.packageName
                "getGson" -> JsonCodecProvider.getGson()
                "getStartTime" -> 0L
                else -> null
            }
        }
        val platform = NetflixPlatformFactory.createNetflixPlatform(clientContext, DefaultClLogger())
        platform.start()
        val platformAgents = platform.serviceLocator.agents
        // The MSL session the config agent's first request opened (the websocket access token is asked for over it).
        awaitEvents { platformAgents.getAgent(MSLAgent::class.java)?.takeIf { it.isReady }?.getMslMasterToken() != null }
        val network = platformAgents.getAgent(NetworkAgent::class.java)!!
        val user = proxy(UserAgent::class.java) { name, _ ->
            when (name) {
                "getAgentName" -> UserAgent.NAME
                "isCurrentProfileActivated", "isReady" -> true
                "getGraphQLRepository" -> network.graphQLRepository
                else -> null
            }
        }
        val agent = TransportAgents.websocket(clientContext, DefaultClLogger())
            .first { it.agentName == PlatformAgents.WEBSOCKET_AGENT } as WebsocketAgent
        agent.agentRepository = proxy(AgentRepository::class.java) { name, args ->
            when {
                name == "getAgent" && args!![0] == UserAgent.NAME -> user
                name == "getAgent" && args!![0] is String -> platformAgents.getAgent(args[0] as String)
                else -> null
            }
        }
        agent.addListener(object : MetricsListener {
            override fun register(metrics: SocketStateSource.Event) { events += metrics }
            override fun isAnyActive() = false
            override fun isAnyActive(tag: String) = false
            override fun flush() {}
        })
        agent.init(null)
        awaitEvents { agent.isReady }
        // What the platform listener does once the platform reports its user agent.
        WebsocketAgentListener(agent).onInitialized(user)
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
        val agent = startAgent()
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
        startAgent()
        awaitEvents { count(SocketStateSource.Event.Authenticated) == 1 }
        gameServer.server.websocket().dropConnections()
        awaitEvents { count(SocketStateSource.Event.Closed) > 0 }
        assertEquals(1, count(SocketStateSource.Event.Authenticated))

        // The reconnect waits for the backoff (at least a minute) on the main looper, then signs in with a new token.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        awaitEvents { count(SocketStateSource.Event.Authenticated) == 2 }
        assertEquals(2, count(SocketStateSource.Event.Authenticated))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T
}

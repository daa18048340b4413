/*
 * Checks the config agent's experimentation config, fetched by getConfiguration for a context map,
 * against the local game server. setUp wires a fresh ConfigAgent through reflection proxies whose
 * repository hands out the network agent and ServerClient's user agent, so the fetch is made for
 * the client's current profile; tearDown stops that client after each test. configFor runs the
 * suspend call on the IO dispatcher and blocks for its JSON string or null. One test checks the
 * per-context answers and a null with no profile, the other closes the server so only earlier
 * fetched contexts come back.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import android.net.NetworkCapabilities
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The config agent's experimentation config: fetched for the current profile and the game's context, cached for when the server can't answer. */
@RunWith(RobolectricTestRunner::class)
class ExperimentConfigTest {
    @get:Rule val gameServer = GameServerRule("P1")
    /**
     * Set again in setUp, so each test gets its own client and agent.
     */
    private lateinit var server: ServerClient
    private lateinit var agent: ConfigAgent

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        server = ServerClient(app)
        agent = ConfigAgent(proxy(PlatformClientContext::class.java) { name, _ ->
            when (name) { "context", "getAppContext", "applicationContext" -> app as Context; "packageName" -> app.packageName; else -> null }
        }, emptyList(), DefaultClLogger())
        val network = proxy(NetworkAgent::class.java) { name, _ -> if (name == "getGraphQLRepository") server.client else null }
        // Lookups are matched on the requested class: the network agent gets the proxy below,
        // UserAgent gets the client's user agent, and any other method or class gets null.
        agent.agentRepository = proxy(AgentRepository::class.java) { name, args ->
            when {
                name != "getAgent" -> null
                args?.get(0) == NetworkAgent::class.java -> network
                args?.get(0) == UserAgent::class.java -> server.userAgent
                else -> null
            }
        }
    }

    @After
    fun tearDown() = server.stop()

    /**
     * await blocks the test thread until the coroutine passes getConfiguration's result, a JSON
     * string or null, to done.
     */
    private fun configFor(context: Map<String, String>): String? = ServerClient.await { done ->
        CoroutineScope(Dispatchers.IO).launch { done(agent.getConfiguration(context)) }
    }

    @Test
    fun theServersConfigForTheContextComesBack() {
        // A null context sets the answer for any context, and mode=hard overrides it for that one,
        // so easy gets normal and hard gets hard below.
        gameServer.server.setInGameConfig(null, "difficulty", "normal").setInGameConfig("mode=hard", "difficulty", "hard")
        assertEquals("normal", JSONObject(configFor(mapOf("mode" to "easy"))!!).getString("difficulty"))
        assertEquals("hard", JSONObject(configFor(mapOf("mode" to "hard"))!!).getString("difficulty"))
        // With no profile on the client, the fetch yields null even for a context the server has a
        // config for.
        server.profile = null
        assertNull(configFor(mapOf("mode" to "hard")))
    }

    @Test
    fun whenTheServerCantAnswerTheCachedConfigOfTheSameContextIsUsed() {
        gameServer.server.setInGameConfig(null, "difficulty", "normal")
        // This first fetch only fills the cache for mode=easy; its result is not checked.
        configFor(mapOf("mode" to "easy"))
        // Once the server is closed, each later fetch can only be answered from what was cached.
        gameServer.server.close()
        assertEquals("normal", JSONObject(configFor(mapOf("mode" to "easy"))!!).getString("difficulty"))
        // mode=hard was never fetched, so there is nothing cached for it and the result is null.
        assertNull(configFor(mapOf("mode" to "hard")))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T
}

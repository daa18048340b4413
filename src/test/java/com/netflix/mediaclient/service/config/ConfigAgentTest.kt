/*
 * Builds a ConfigAgent by hand rather than through a started platform, with reflection proxies
 * answering for its client context, its agent repository and the network agent, so the agent's
 * only live dependency is the local game server reached through ServerClient's GraphQL client. The
 * test sets SDK flags on that server, runs init until its callback reports a Status, then checks
 * the agent's flag accessors, config version, social feature flags and composite status against
 * what the server was given.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.AgentRepository
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.ServerClient
import com.netflix.testserver.GameServerRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The SDK config agent as the platform makes it, fetching through the network agent's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
class ConfigAgentTest {
    @get:Rule val gameServer = GameServerRule()

    @Test
    fun startFetchesTheSdkConfigAndTellsItsListeners() {
        // The assertions below expect each flag to surface: isSsoDisabled true makes
        // isSsoDisabled() true, isDeviceIdTokenDisabled true makes generatesDeviceIdToken() false,
        // and social.friends true enables friends while blocking, never set, stays disabled.
        gameServer.server.setSdkFlag("isSsoDisabled", true).setSdkFlag("isDeviceIdTokenDisabled", true)
            .setSdkFlag("social.friends", true)
        val app = RuntimeEnvironment.getApplication()
        val server = ServerClient(app)
        // The proxy answers by method name alone, so both the property getters and the plain
        // accessors yield the application, packageName yields its package, and every other call
        // yields null.
        val agent = ConfigAgent(proxy(PlatformClientContext::class.java) { name, _ ->
            when (name) { "context", "getAppContext", "applicationContext" -> app as Context; "packageName" -> app.packageName; else -> null }
        }, emptyList(), DefaultClLogger())
        val network = proxy(NetworkAgent::class.java) { name, _ -> if (name == "getGraphQLRepository") server.client else null }
        // The agent finds the network agent by class through this repository; any other method or
        // class gets null.
        agent.agentRepository = proxy(AgentRepository::class.java) { name, args ->
            if (name == "getAgent" && args?.get(0) == NetworkAgent::class.java) network else null
        }

        // await blocks until init's callback passes its Status to done; the callback's first
        // argument is ignored.
        val status = ServerClient.await<Status> { done -> agent.init { _, s -> done(s) } }

        assertTrue(status.isSuccess())
        assertTrue(agent.isSsoDisabled())
        assertFalse(agent.generatesDeviceIdToken())
        assertEquals(1, agent.configVersion())
        // first() suspends until the flow emits, so runBlocking returns the social flags the agent
        // holds once init has finished.
        val heard: SocialFeatureFlags? = runBlocking { agent.socialFeatureFlagsFlow().first() }
        assertTrue(heard!!.friends.enabled)
        assertFalse(heard.blocking.enabled)
        assertEquals("1", agent.getCompositeStatus()?.id)
        server.stop()
    }

    /**
     * Creates a dynamic proxy for the interface type that hands each call's method name and
     * argument array to answer; the array is null for methods without arguments, and the cast is
     * unchecked because newProxyInstance returns Object.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) } as T
}

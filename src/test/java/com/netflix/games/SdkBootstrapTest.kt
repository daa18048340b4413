/*
 * Checks SDK start-up under Robolectric with a local game server in place, first through the
 * androidx startup provider and then through SdkBootstrap.initialize directly. The first test
 * resolves the startup provider's authority so the manifest initializer runs. It then checks the
 * NetflixGames singleton, the application holder, the game APIs that were handed out, the order in
 * which three transport agents report ready, and that the game-side helper gets answers to its
 * achievement calls. The second test waits for the platform's ready flag and then requires each of
 * twelve listed agents to be ready as well. Both tests poll the main looper against a deadline,
 * because agents come up asynchronously.
 */
package com.netflix.games

import android.os.Looper
import androidx.startup.AppInitializer
import com.netflix.games.internal.NetflixSdkInitializer
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformAgents
import com.netflix.mediaclient.service.TransportAgents
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.network.NetworkAgent
import com.netflix.testserver.GameServerRule
import java.util.Collections
import jp.evvonix.netflixController.NetflixGamesHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkBootstrapTest {
    @get:Rule
    val gameServer = GameServerRule()

    @Test
    fun sdkStartsFromItsStartupProviderAndGameGetsNetflixGames() {
        val app = RuntimeEnvironment.getApplication()

        // Robolectric creates a manifest provider when its authority is first resolved.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()

        val startup = AppInitializer.getInstance(app)
        // Eager initialization means the initializer was discovered from the manifest.
        // initializeComponent below must therefore return the instance already created, not a new
        // one.
        assertTrue(startup.isEagerlyInitialized(NetflixSdkInitializer::class.java))
        val games = NetflixGames.getInstance()
        // getInstance and getInstanceInternal must return the same object.
        assertSame(NetflixGames.getInstanceInternal(), games)
        assertSame(games, startup.initializeComponent(NetflixSdkInitializer::class.java))
        assertSame(app, ApplicationHolder.application)
        // Each game API whose factory is in the build was handed to NetflixGames.
        assertNotNull(games.achievementApi)
        assertNotNull(games.statsApi)

        // The platform was created and started from its start agent: the transport agents come up in order.
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        // isInitCalled on the first transport agent shows that the start began before the
        // listeners below were attached.
        assertTrue(platform.serviceLocator.getService(DeviceAuthAgent::class.java)!!.isInitCalled)
        // The list is synchronized because the listeners append to it from callbacks while the
        // test thread reads its size.
        val ready = Collections.synchronizedList(mutableListOf<String>())
        for (agent in listOf(DeviceAuthAgent::class.java, MSLAgent::class.java, NetworkAgent::class.java)) {
            // The assertion needs each listener to be called once, in the order the agents become
            // ready. onFailed is empty, so a failed agent shows up only as a missing name.
            NetflixPlatformProvider.registerAgentReadyListener(agent, object : AgentReadyListener<Agent> {
                override fun onReady(agent: Agent) { ready += agent.agentName }
                override fun onFailed() {}
            })
        }
        // Waits up to 20 000 ms for three names, idling the main looper every 10 ms so that posted
        // callbacks run.
        val up = System.currentTimeMillis() + 20_000
        while (ready.size < 3 && System.currentTimeMillis() < up) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("DeviceAuthAgent", "MSLAgent", "NetworkAgent"), ready)

        // The game's bridge reaches the APIs handed out: its achievement calls end in the SDK's answer.
        val helper = NetflixGamesHelper.getInstance()
        var answers = 0
        helper.getAchievements { answers++ }
        helper.unlockAchievement("first-win") { answers++ }
        val end = System.currentTimeMillis() + 20_000
        while (answers < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Exactly two answers are expected: a third answer that arrives before this check also
        // fails it.
        assertEquals(2, answers)
    }

    /** The platform says it is ready only once all its agents are, not when the first agent that none waits for is. */
    @Test
    fun platformIsReadyOnlyOnceAllItsAgentsAre() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        val platform = NetflixPlatformProvider.getNetflixPlatform()!!
        val end = System.currentTimeMillis() + 20_000
        // Only the platform flag is awaited here. The per-agent check after it shows that no agent
        // is still starting at that point.
        while (!platform.isReady() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val agents = listOf(TransportAgents.DEVICE_AUTH_AGENT, TransportAgents.MSL_AGENT, TransportAgents.NETWORK_AGENT,
            PlatformAgents.SDK_CONFIG_AGENT, PlatformAgents.USER_AGENT, PlatformAgents.SYNTHETIC_ALLOCATION_AGENT,
            PlatformAgents.GAME_FEATURES_AGENT, "GameUserManager", PlatformAgents.WEBSOCKET_AGENT, PlatformAgents.NRTS_AGENT,
            PlatformAgents.LOGGING_AGENT, PlatformAgents.MESSAGING_ONBOARDING_AGENT)
        assertTrue(platform.isReady())
        // getAgent(it)!! also fails the test if any listed name is not registered.
        assertEquals(emptyList<String>(), agents.filterNot { platform.serviceLocator.agents.getAgent(it)!!.isReady })
    }
}

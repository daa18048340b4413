/*
 * Boots the SDK against the rule's local game server, waits for the platform to start and looks up
 * the agent registered under FcmAgent, expecting a MessagingOnboardingAgent. It then adds a ready
 * listener and pumps the Robolectric main looper until onReady fires or twenty seconds pass.
 */
package com.netflix.fcm

import android.os.Looper
import com.netflix.games.SdkBootstrap
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.awaitPlatformStart
import com.netflix.testserver.GameServerRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The platform starts the push onboarding agent, which completes its start even without Firebase credentials at the server. */
@RunWith(RobolectricTestRunner::class)
class MessagingOnboardingAgentTest {
    @get:Rule
    val gameServer = GameServerRule()

    @Test
    fun platformStartsThePushOnboardingAgent() {
        SdkBootstrap.initialize(RuntimeEnvironment.getApplication())
        awaitPlatformStart()
        val agent = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents.getAgent(FcmAgent::class.java)
        // The message prints the agent found, so a wrong type shows in the failure.
        assertTrue("$agent", agent is MessagingOnboardingAgent)

        var ready = false
        agent!!.addListener(object : AgentReadyListener<Agent> {
            override fun onReady(agent: Agent) { ready = true }
            // onFailed does nothing, so a failed start shows only as ready still false at the end.
            override fun onFailed() {}
        })
        val end = System.currentTimeMillis() + 20_000
        while (!ready && System.currentTimeMillis() < end) {
            // Idling the main looper runs its queued tasks, which the agent's start may wait on;
            // without it the loop could spin until the deadline.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(ready)
    }
}

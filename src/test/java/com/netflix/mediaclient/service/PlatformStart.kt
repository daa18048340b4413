package com.netflix.mediaclient.service

import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until each agent of the platform the SDK started is ready or failed. There is one
 * platform per process, so a test that starts the SDK lets the start finish before Robolectric resets the looper.
 */
fun awaitPlatformStart() {
    val repository = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
    val agents = listOf(TransportAgents.DEVICE_AUTH_AGENT, TransportAgents.MSL_AGENT, TransportAgents.NETWORK_AGENT,
        PlatformAgents.SDK_CONFIG_AGENT, PlatformAgents.USER_AGENT, PlatformAgents.SYNTHETIC_ALLOCATION_AGENT,
        PlatformAgents.GAME_FEATURES_AGENT, PlatformAgents.WEBSOCKET_AGENT, PlatformAgents.NRTS_AGENT,
        PlatformAgents.LOGGING_AGENT).mapNotNull(repository::getAgent)
    val settled = AtomicInteger()
    agents.forEach {
        it.addListener(object : AgentReadyListener<Agent> {
            override fun onReady(agent: Agent) { settled.incrementAndGet() }
            override fun onFailed() { settled.incrementAndGet() }
        })
    }
    val end = System.currentTimeMillis() + 20_000
    while (settled.get() < agents.size && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

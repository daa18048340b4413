package com.netflix.mediaclient.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the main looper until each agent of the platform the SDK started is ready or failed. There is one
 * platform per process, so a test that starts the SDK lets the start finish before Robolectric resets the looper.
 */
fun awaitPlatformStart() {
    val repository = NetflixPlatformProvider.getNetflixPlatform()!!.serviceLocator.agents
    val agents = listOf(TransportAgents.DEVICE_AUTH_AGENT, TransportAgents.MSL_AGENT, TransportAgents.NETWORK_AGENT,
        PlatformAgents.SDK_CONFIG_AGENT, PlatformAgents.USER_AGENT, PlatformAgents.SYNTHETIC_ALLOCATION_AGENT,
        PlatformAgents.GAME_FEATURES_AGENT, PlatformAgents.WEBSOCKET_AGENT, PlatformAgents.NRTS_AGENT,
        PlatformAgents.LOGGING_AGENT, PlatformAgents.MESSAGING_ONBOARDING_AGENT).mapNotNull(repository::getAgent)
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

/** Gives the device's active network internet access (Robolectric's default network has none). */
fun connectNetwork(context: Context) {
    val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}

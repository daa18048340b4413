package com.netflix.mediaclient.service

import androidx.core.content.ContextCompat
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.UUID

/**
 * Builds the platform: the agents, their repository and dependency graph, and the service locator
 * the platform looks its services up in.
 */
internal object NetflixPlatformFactory {
    private const val TAG = "nf_NetflixPlatformFactory"
    private const val CLIENT_VERSION = "1.10.2"

    fun createNetflixPlatform(clientContext: PlatformClientContext, clLogger: ClLogger): NetflixPlatformImpl {
        val agents = PlatformAgents.create(clientContext, clLogger)
        Log.d(TAG, "Creating platform with agents ${agents.map { it.agentName }}")

        val repository = AgentRepositoryImpl(clientContext, agents)
        agents.filterIsInstance<BaseAgent>().forEach { it.agentRepository = repository }

        val serviceLocator = ServiceLocator(repository)
        serviceLocator.register(UseragentListener::class.java, UserAgentNotifier(repository))

        // Each provider hands out the agent already in the graph, so the agent the platform starts
        // is the one its dependents wait for.
        val providers = agents.associate { agent -> agent.agentName to ServiceProvider { agent } }

        return NetflixPlatformImpl(
            serviceLocator,
            clientContext,
            providers,
            ServiceDependencyGraph(AgentDependencyGraph(agents, emptyList())),
            ContextCompat.getMainExecutor(clientContext.context()),
            clLogger,
            CLIENT_VERSION,
            UUID.randomUUID().toString(),
        )
    }

    /**
     * Tells the platform's collectors about the user agent once it is ready, or that it failed.
     */
    private class UserAgentNotifier(private val repository: AgentRepository) : UseragentListener {
        private val listeners = mutableMapOf<UserAgentCallback, AgentReadyListener<UserAgent>>()

        override fun addListener(callback: UserAgentCallback) {
            // A platform built without a user agent never gets one: its collectors are told it failed.
            if (repository.getAgent(UserAgent::class.java) == null) return callback.onStatus(CommonStatus.FAILED)
            val listener = object : AgentReadyListener<UserAgent> {
                override fun onReady(agent: UserAgent) {
                    if (synchronized(listeners) { listeners.remove(callback) } != null) {
                        callback.onUserAgent(agent)
                    }
                }

                override fun onFailed() {
                    if (synchronized(listeners) { listeners.remove(callback) } != null) {
                        callback.onStatus(CommonStatus.FAILED)
                    }
                }
            }
            synchronized(listeners) { listeners[callback] = listener }
            repository.addListener(UserAgent::class.java, listener)
        }

        override fun removeListener(callback: UserAgentCallback) {
            synchronized(listeners) { listeners.remove(callback) }
        }
    }
}

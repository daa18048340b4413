package com.netflix.mediaclient.service

import com.netflix.fcm.MessagingOnboardingAgent
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.logging.LoggingAgentImpl
import com.netflix.mediaclient.service.user.GameUserManagerImpl
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The platform's agents and the agents each waits for. The platform starts the first agent of
 * the graph; every other agent starts once all its dependencies are ready.
 * Listed: the agents that compile. The transport agents come first (TransportAgents: DeviceAuthAgent,
 * the start of the graph, then MSLAgent, then NetworkAgent). UserAgentImpl (USER_AGENT, on
 * NETWORK_AGENT), GameFeaturesAgent (on USER_AGENT and SDK_CONFIG_AGENT), SyntheticAllocationAgent (on USER_AGENT), WebsocketAgent (on
 * USER_AGENT), NrtsAgent (on WEBSOCKET_AGENT), LoggingAgentImpl (LOGGING_AGENT, on NETWORK_AGENT) and MessagingOnboardingAgent (on
 * NETWORK_AGENT) join as they come in.
 */
internal object PlatformAgents {
    const val USER_AGENT = "UserAgent"
    const val GAME_FEATURES_AGENT = "GameFeaturesAgent"
    const val SYNTHETIC_ALLOCATION_AGENT = "SyntheticAllocationAgent"
    const val WEBSOCKET_AGENT = "WebsocketAgent"
    const val NRTS_AGENT = "NrtsAgent"
    const val SDK_CONFIG_AGENT = ConfigAgent.NAME
    const val LOGGING_AGENT = LoggingAgentImpl.NAME
    const val MESSAGING_ONBOARDING_AGENT = "MessagingOnboardingAgent"

    fun create(clientContext: PlatformClientContext, clLogger: ClLogger): List<Agent> {
        val userAgent = UserAgentImpl(clientContext, listOf(TransportAgents.NETWORK_AGENT), clLogger)
        val configAgent = ConfigAgent(clientContext, listOf(TransportAgents.NETWORK_AGENT), clLogger)
        return TransportAgents.create(clientContext, clLogger) + listOf(
            userAgent,
            SyntheticAllocationAgent(clientContext, listOf(USER_AGENT), clLogger),
            // The game features read the SDK config once it is fetched.
            GameFeaturesAgent(clientContext, listOf(USER_AGENT, SDK_CONFIG_AGENT), clLogger),
            // The SDK config agent fetches through the network agent.
            configAgent,
            // The user manager answers the screens through the user agent and the SDK config.
            GameUserManagerImpl(clientContext, mutableListOf(USER_AGENT, SDK_CONFIG_AGENT), clLogger, userAgent, configAgent),
            // Client-logging events go out through the network agent.
            LoggingAgentImpl(clientContext, listOf(TransportAgents.NETWORK_AGENT), clLogger),
            // Push onboarding: switches the SDK's messaging components by the manifest's easy mode and sets up its
            // Firebase app from the credentials the server hands out (through the network agent).
            MessagingOnboardingAgent(clientContext, listOf(TransportAgents.NETWORK_AGENT), clLogger),
        ) + TransportAgents.websocket(clientContext, clLogger)
    }
}

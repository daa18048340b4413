/*
 * Holds the user agent and a GamesRepositoryImpl for the discovery UI. initialize stores the agent
 * and wires the repository to the agent's GraphQL repository through a logging GraphQL
 * environment. Until initialize runs, userAgent is null, so GameDiscoveryRepo calls fail for lack
 * of a profile.
 */
package com.netflix.games.discovery.uiInfra.c

import android.content.Context
import com.netflix.games.discovery.config.DiscoveryConfig
import com.netflix.games.discovery.repository.GamesRepository
import com.netflix.games.discovery.repository.GamesRepositoryImpl
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PlatformUtils
import com.netflix.mediaclient.util.ImageResolutionClass
import com.netflix.nfgsdk.internal.graphql.api.ImageSettings
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLEnvironment
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLLoggerImpl

class UiAgentImpl : DiscoveryUiAgent {
    private var currentAgent: UserAgent? = null

    override val repository: GamesRepository = GamesRepositoryImpl()

    override val userAgent: UserAgent?
        get() = currentAgent

    /**
     * Calls sdkDiscoveryConfig on every read instead of caching the result.
     */
    override val discoveryConfig: DiscoveryConfig
        get() = sdkDiscoveryConfig()

    fun initialize(agent: UserAgent) {
        currentAgent = agent
        // The !! throws NullPointerException when no logger is returned, and currentAgent has
        // already been set by then.
        val logger: ImageResolutionClass = PlatformUtils.getLogger(agent.clientContext.context)!!
        val graphQLLogger: ImageSettings = GraphQLLoggerImpl(logger)
        val context: Context = agent.clientContext.context
        val environment = GraphQLEnvironment(graphQLLogger, context)
        repository.initialize(agent.graphQLRepository, environment)
    }
}

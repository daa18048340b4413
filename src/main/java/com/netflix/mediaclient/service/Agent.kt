package com.netflix.mediaclient.service

import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * NetflixPlatformImpl calls init on an agent once addDependencyResolved returns true. Other agents
 * list this agent's agentName in their dependencies.
 */
interface Agent : ServiceComponent {
    /**
     * Returns agent name, so that other agents may list it as a dependency.
     */
    val agentName: String

    /**
     * Returns the ClientContext.
     */
    val clientContext: PlatformClientContext

    /**
     * Returns a list of agent names this agent depends on.
     */
    val dependencies: List<String>

    val graphQLRepository: GraphQLRepository

    /**
     * Add a dependency service name. This agent will not init until all of the services
     * it depends on have been added.
     */
    fun addDependencyResolved(serviceAgentName: String): Boolean

    /**
     * Subscribe for the initialization event.
     */
    fun addListener(listener: AgentReadyListener<in Agent>)

    /**
     * Is init called?
     */
    val isInitCalled: Boolean
}

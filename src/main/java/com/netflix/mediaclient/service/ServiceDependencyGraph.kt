package com.netflix.mediaclient.service

/**
 * The platform's view of [AgentDependencyGraph]: the names of the agents that start first and,
 * for each agent, the agents that wait for it.
 */
class ServiceDependencyGraph internal constructor(private val graph: AgentDependencyGraph) {
    init {
        graph.validateDependencies()
        graph.validateOnErrorAgents()
    }

    val startOfGraph: List<String>
        get() = graph.startAgents.map { it.agentName }

    fun dependentsOf(agentName: String): List<Agent> = graph.getDependents(agentName)

    fun allReady(): Boolean = graph.allReady()
}

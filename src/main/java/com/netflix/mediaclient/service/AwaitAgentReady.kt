package com.netflix.mediaclient.service

/** Suspends until [agent] has initialized (or failed to); returns at once when it is already ready. */
suspend fun awaitAgentReady(agent: Agent) {
    if (agent.isReady) return
    agent.awaitReady()
}

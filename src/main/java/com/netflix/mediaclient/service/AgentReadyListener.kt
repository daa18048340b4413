package com.netflix.mediaclient.service

/**
 * Told once when an agent has initialized (onReady) or failed to (onFailed).
 */
interface AgentReadyListener<T> {
    fun onReady(agent: T)

    fun onFailed()
}

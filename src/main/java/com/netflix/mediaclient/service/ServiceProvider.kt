package com.netflix.mediaclient.service

/**
 * Hands out one agent. Each call returns the same instance, so the agent the platform starts is
 * the one the dependency graph knows.
 */
fun interface ServiceProvider {
    fun createServiceAgent(): Agent
}

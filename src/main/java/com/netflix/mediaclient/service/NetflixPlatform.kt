package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

interface NetflixPlatform {
    fun clientVersion(): String

    fun sessionId(): String

    val serviceLocator: ServiceLocator

    fun isReady(): Boolean

    /**
     * Suspends until a user agent arrives (OK) or a failure status is reported.
     */
    suspend fun awaitInitialization(): Status

    /** What the SDK's callers wait on before using the platform. */
    suspend fun initialize(): Status = awaitInitialization()

    fun start()

    fun stop()

    // Registers a callback for the user agent or a failure status.
    fun addCollector(collector: UserAgentCallback)

    /** The installed agents (the config agents among them). */
    fun agents(): AgentRepository = serviceLocator.agents

    val configManager: AgentRepository
        get() = agents()

    /** What the platform identifies itself by to crash reporting: its client version. */
    fun productIdent(): String = clientVersion()
}

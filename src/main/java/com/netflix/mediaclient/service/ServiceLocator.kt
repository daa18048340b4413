package com.netflix.mediaclient.service

import java.util.concurrent.ConcurrentHashMap

/**
 * Looks up the platform's services: those registered by type, then the installed agents.
 */
class ServiceLocator internal constructor(internal val agents: AgentRepository) {
    private val services = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(clazz: Class<T>, service: T) {
        services[clazz] = service
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T? {
        services[clazz]?.let { return clazz.cast(it) }
        if (Agent::class.java.isAssignableFrom(clazz)) {
            return agents.getAgent(clazz as Class<Agent>) as T?
        }
        return null
    }

    /** What client logging is set up from again when it re-initializes: the app. */
    fun getLoggingConfig(): com.netflix.mediaclient.service.logging.LoggingConfig =
        com.netflix.mediaclient.service.logging.LoggingConfig(com.netflix.games.ApplicationHolder.application)

    companion object {
        /** The locator of the platform the SDK created; throws before there is one. */
        @JvmStatic
        fun getInstance(): ServiceLocator = checkNotNull(NetflixPlatformProvider.getNetflixPlatform()) { "no platform yet" }.serviceLocator
    }
}

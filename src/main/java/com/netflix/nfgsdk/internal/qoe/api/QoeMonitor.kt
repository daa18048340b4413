package com.netflix.nfgsdk.internal.qoe.api

import com.apollographql.apollo.network.http.HttpInterceptor

/**
 * The QoE monitor of the process, once one is set: NetflixApolloClient adds its provider's HTTP
 * interceptor to the clients it builds.
 */
class QoeMonitor private constructor() {
    interface Provider {
        fun interceptor(): HttpInterceptor
    }

    interface Monitor {
        fun provider(): Provider?
    }

    @Volatile
    private var monitor: Monitor? = null

    fun current(): Monitor? = monitor

    fun set(monitor: Monitor?) {
        this.monitor = monitor
    }

    companion object {
        val instance = QoeMonitor()
    }
}

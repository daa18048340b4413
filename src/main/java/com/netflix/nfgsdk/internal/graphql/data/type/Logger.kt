package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Logger {
  companion object CompositeMetrics {
    /**
     * Built once and shared by every type here that lists Node.
     */
    private val type = InterfaceType.Builder("Node").build()
    
    @JvmStatic
    fun getMetric() = Logger.type
  }
}

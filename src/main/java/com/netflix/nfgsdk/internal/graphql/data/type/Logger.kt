/*
 * Holds the one Node interface type; type(), getType() and getMetric() all return the same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Logger {
  companion object CompositeMetrics {
    fun type(): InterfaceType = type
    /**
     * The JVM name is changed because the type property already generates a getType getter.
     */
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type = InterfaceType.Builder("Node").build()
    
    @JvmStatic
    fun getMetric() = Logger.type
  }
}

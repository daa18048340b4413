/*
 * Describes the schema object type PinotPopularSearchesListSection, which implements the Node
 * interface held by Logger plus one interface from PlayerStateEvent. The type is built once, when
 * the companion object is first used, and type(), CompositeMetrics() and getMetric() all return
 * that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class LegacyNetflixAccessTokenGetEnd {
  companion object set {
    fun type(): ObjectType = type
    private val firstArgument = CompiledArgumentDefinition.Builder("first").build()
    
    private val afterArgument = CompiledArgumentDefinition.Builder("after").build()
    
    private val type = ObjectType.Builder("PinotPopularSearchesListSection").interfaces(listOf(Logger.CompositeMetrics.getMetric(), PlayerStateEvent.set.diff())).build()
    
    @JvmStatic
    fun CompositeMetrics() = LegacyNetflixAccessTokenGetEnd.type
    
    fun getMetric() = LegacyNetflixAccessTokenGetEnd.CompositeMetrics()
  }
}

/*
 * Companion holding the Video InterfaceType, which extends three interfaces taken from other
 * companions, along with two argument definitions named artwork and params.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class ContextListener {
  public companion object diff {
    val artworkArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("artwork").build()
    /**
     * A getter with no backing field, so it returns the same instance as diff(). It reads video at
     * call time, and companion initialisation has always finished before outside code can call it.
     */
    val type: InterfaceType get() = video
    private val params: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("params").build()

    private val video: InterfaceType =
        InterfaceType.Builder("Video").interfaces(listOf(CloudSaveActionType.putMetric.getMetric(),
            PromotableVideo.CompositeMetrics.getMetric(), onDiscreteEvent.getMetric.getMetric())).build()

    /**
     * params is reachable only through this method, while artwork is reachable only through the
     * public artworkArgument field.
     */
    public fun CompositeMetrics(): CompiledArgumentDefinition = params

    public fun diff(): InterfaceType = video
  }
}

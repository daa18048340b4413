/*
 * Holds Apollo's compiled descriptors for the Game object type. This includes the type itself,
 * declared as implementing five interfaces obtained from other accessors. It also includes
 * argument definitions named artwork, params, context and taglineRequest, with params and context
 * each defined twice as separate objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class GameType {
     companion object Accessors {
      val artworkArgument: com.apollographql.apollo.api.CompiledArgumentDefinition = com.apollographql.apollo.api.CompiledArgumentDefinition.Builder("artwork").build()
      /**
       * This is a getter rather than a stored value, so it reads gameType on each access. It
       * returns that object even though gameType is declared further down in the companion.
       */
      val type: ObjectType get() = gameType
      val paramsArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
        name = "params").build()

      /**
       * It is built separately from paramsArgument, so it is a distinct object carrying the same
       * name "params".
       */
      val paramsArgumentCopy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
        name = "params").build()

      val contextArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
        name = "context").build()

      val contextArgumentCopy: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
        name = "context").build()

      val taglineRequestArgument: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder(
        name = "taglineRequest").build()

      /**
       * Each interface comes from a call on another accessor, and the list order is kept as
       * written.
       */
      val gameType: ObjectType = ObjectType.Builder("Game")
          .interfaces(listOf(getCurrentRetryCount.getMetric.putMetric(),Logger.CompositeMetrics.getMetric(),addContext.CompositeMetrics.diff(),PromotableVideo.CompositeMetrics.getMetric(),onDiscreteEvent.getMetric.getMetric())).build()
    }

}

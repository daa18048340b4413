package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Builds the ObjectType "PinotTallPanelEntityTreatment" implementing two interfaces; the nested
 * CompositeMetrics object has a same-named function that returns the companion's instance.
 */
class SessionEnded {
  companion object TypeAccessor {
    private val type = ObjectType.Builder("PinotTallPanelEntityTreatment").interfaces(listOf(reportOnStartSession.type(),
        SelectProfileCommand.type())).build()

    fun type(): ObjectType = type
  }
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = type
  }
}

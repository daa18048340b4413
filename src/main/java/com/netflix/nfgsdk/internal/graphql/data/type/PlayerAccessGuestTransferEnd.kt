/*
 * Exposes an Apollo object type implementing two interface types, built once when the companion
 * first loads; type() and CompositeMetrics.CompositeMetrics() return that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransferEnd() {
  companion object {
    private val objectType = ObjectType.Builder("PinotPostPlayStandardTitleArtEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type(), SelectProfileCommand.type())
        ).build()

    fun type(): ObjectType = objectType
  }
  object CompositeMetrics {
    fun CompositeMetrics(): ObjectType = objectType
  }
}

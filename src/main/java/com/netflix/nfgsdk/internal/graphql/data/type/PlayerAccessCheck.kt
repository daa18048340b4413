/*
 * Exposes an Apollo object type implementing two interface types, built once and returned by both
 * type() and diff.CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessCheck() {
  companion object {
    private val objectType = ObjectType.Builder("PinotPostPlayCountdownTileEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type(), SelectProfileCommand.type())
        ).build()

    fun type(): ObjectType = objectType
  }
  object diff {
    fun CompositeMetrics(): ObjectType = objectType
  }
}

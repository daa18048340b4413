/*
 * Exposes an Apollo object type implementing two interface types, built once when the companion
 * first loads and returned by type() and putMetric.diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PlayerAccessGuestTransfer() {
  companion object {
    private val objectType = ObjectType.Builder("PinotPostPlayStandardTileEntityTreatment")
        .interfaces(listOf(EntityTreatmentInterface.type(), SelectProfileCommand.type())
        ).build()

    fun type(): ObjectType = objectType
  }
  object putMetric {
    fun diff(): ObjectType = objectType
  }
}

/*
 * Registers the PinotContinueWatchingEntityTreatment object type with its four interfaces:
 * EntityTreatment, ContinueWatchingTreatment, WatchableEntityTreatment and TreatmentNode.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotContinueWatchingEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotContinueWatchingEntityTreatment").interfaces(listOf(EntityTreatment.type,
        ContinueWatchingTreatment.type, WatchableEntityTreatment.type, TreatmentNode.type)).build()
  }
}

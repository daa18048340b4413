/*
 * Holds the compiled object type PinotSmallGameUpdateWithAppIconEntityTreatment, which implements
 * two interfaces; set.getMetric() returns that same descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BridgeMessageSent {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSmallGameUpdateWithAppIconEntityTreatment").interfaces(listOf(
        reportOnStartSession.type, SelectProfileCommand.type)).build()
  }
  object set {
    fun getMetric(): ObjectType = type
  }
}

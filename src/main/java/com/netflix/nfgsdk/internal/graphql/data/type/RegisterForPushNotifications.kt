/*
 * Describes a GraphQL interface with no supertypes, reachable through a property, two functions
 * and a nested accessor that all return one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class RegisterForPushNotifications {
  companion object {
    fun type(): InterfaceType = type
    @JvmName("getTypeFn") fun getType(): InterfaceType = type
    val type: InterfaceType = InterfaceType.Builder(name = "PinotTrackable")
      .build()
  }
  object putMetric {
    fun set(): InterfaceType = type
  }
}

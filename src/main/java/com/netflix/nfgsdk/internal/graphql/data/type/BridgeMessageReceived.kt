/*
 * Holds the compiled object type PinotSpecialLaunchBillboardEntityTreatment, which implements five
 * interfaces. Two of them, reportOnStartSession and SelectProfileCommand, are shared with
 * BridgeMessageSent, and set.diff() returns the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BridgeMessageReceived {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSpecialLaunchBillboardEntityTreatment").interfaces(listOf(
        cancelSession.type, reportOnStartSession.type,
        alertSender.type, PushTokenRequested.type,
        SelectProfileCommand.type)).build()
  }
  object set {
    fun diff(): ObjectType = type
  }
}

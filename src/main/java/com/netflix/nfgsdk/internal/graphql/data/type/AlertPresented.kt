/*
 * Provides the Apollo ObjectType for "PinotSendToMobileDeviceAction", which declares the same two
 * interfaces as Action; getType and diff.diff return one shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AlertPresented {
  public companion object {
    private val type: ObjectType = ObjectType.Builder("PinotSendToMobileDeviceAction")
        .interfaces(listOf(existExclusiveSession.getType(), RegisterForPushNotifications.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
  object diff {
    fun diff(): ObjectType = type
  }
}

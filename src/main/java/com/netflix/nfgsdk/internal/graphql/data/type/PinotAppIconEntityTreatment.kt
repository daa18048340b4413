package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotAppIconEntityTreatment {
  companion object {
    /**
     * Declares the five interfaces this interface extends in the schema.
     */
    val type: InterfaceType =
        InterfaceType.Builder("PinotAppIconEntityTreatment")
        .interfaces(listOf(EntityTreatment.type, AppIconEntityTreatment.type, PushNotificationResolved.type,
        PushTokenRequested.type, SelectProfileCommand.type)).build()
  }
}

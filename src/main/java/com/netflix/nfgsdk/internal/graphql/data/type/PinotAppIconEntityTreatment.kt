package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAppIconEntityTreatment {
  companion object {
    /**
     * Declares the five interfaces this object implements in the schema.
     */
    val type: ObjectType =
        ObjectType.Builder("PinotAppIconEntityTreatment")
        .interfaces(listOf(EntityTreatment.type, AppIconEntityTreatment.type, PushNotificationResolved.type,
        PushTokenRequested.type, SelectProfileCommand.type)).build()
  }
}

/*
 * Provides the Apollo ObjectType for "PinotMessagingTitleRowSectionTreatment", which has two
 * interfaces. It is exposed as the type property, read from Java as typeDescriptor, and through
 * getType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ApiEndMobile {
  public companion object {
    @get:JvmName("typeDescriptor") val type: ObjectType = ObjectType.Builder("PinotMessagingTitleRowSectionTreatment")
        .interfaces(listOf(resetState.getType(), SocialNotificationBaseEvent.getType()))
        .build()

    public fun getType(): ObjectType = type
  }
}

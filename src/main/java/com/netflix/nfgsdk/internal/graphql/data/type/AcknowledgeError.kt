package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSocial_AcknowledgeNotificationError`; callers reach it as AcknowledgeError.type.
 */
class AcknowledgeError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError").build()
  }
}

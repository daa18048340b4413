package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AcknowledgeNotificationResponse`; callers reach it as AcknowledgeNotificationResponse.type.
 */
class AcknowledgeNotificationResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcknowledgeNotificationResponse").build()
  }
}

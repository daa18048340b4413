package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AcknowledgeNotificationResult`; callers reach it as AcknowledgeNotificationResult.type.
 */
class AcknowledgeNotificationResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcknowledgeNotificationResult").build()
  }
}

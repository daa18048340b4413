package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSocial_AcknowledgeNotificationError`; callers reach it as AcknowledgeFriendsRejection.type.
 */
class AcknowledgeFriendsRejection {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationError").build()
  }
}

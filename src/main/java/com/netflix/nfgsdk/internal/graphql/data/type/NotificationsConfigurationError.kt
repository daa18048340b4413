package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPMessaging_FirebaseConfigNotFoundError`; callers reach it as NotificationsConfigurationError.type.
 */
class NotificationsConfigurationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfigNotFoundError").build()
  }
}

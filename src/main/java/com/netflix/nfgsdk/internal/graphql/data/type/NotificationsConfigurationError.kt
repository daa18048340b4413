package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NotificationsConfigurationError`; callers reach it as NotificationsConfigurationError.type.
 */
class NotificationsConfigurationError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationsConfigurationError").build()
  }
}

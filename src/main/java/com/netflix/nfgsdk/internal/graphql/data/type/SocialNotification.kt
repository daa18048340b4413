package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialNotification`; callers reach it as SocialNotification.type.
 */
class SocialNotification {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialNotification").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPMessaging_FirebaseConfig`; callers reach it as NotificationsFirebaseConfig.type.
 */
class NotificationsFirebaseConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfig").build()
  }
}

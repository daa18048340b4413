package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NotificationViewModel`; callers reach it as NotificationViewModel.type.
 */
class NotificationViewModel {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotificationViewModel").build()
  }
}

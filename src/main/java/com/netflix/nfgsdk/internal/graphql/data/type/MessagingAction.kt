package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `MessagingAction`; callers reach it as MessagingAction.type.
 */
class MessagingAction {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MessagingAction").build()
  }
}

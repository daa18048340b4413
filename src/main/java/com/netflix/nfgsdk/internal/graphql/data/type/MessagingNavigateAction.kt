package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `MessagingNavigateAction`; callers reach it as MessagingNavigateAction.type.
 */
class MessagingNavigateAction {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("MessagingNavigateAction").build()
  }
}

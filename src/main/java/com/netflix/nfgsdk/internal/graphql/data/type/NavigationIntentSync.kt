package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `NavigationIntentSync`; callers reach it as NavigationIntentSync.type.
 */
class NavigationIntentSync {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NavigationIntentSync").build()
  }
}

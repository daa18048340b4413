package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `Snapshot`; callers reach it as Snapshot.type.
 */
class Snapshot {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Snapshot").build()
  }
}

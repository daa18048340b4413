package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `dumpEvent`; callers reach it as dumpEvent.type.
 */
class dumpEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder("dumpEvent").build()
  }
}

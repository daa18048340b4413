package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPCheckAccess_Success`; callers reach it as NGPCheckAccess_Success.type.
 */
class NGPCheckAccess_Success {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPCheckAccess_Success").build()
  }
}

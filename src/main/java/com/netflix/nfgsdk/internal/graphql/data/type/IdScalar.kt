package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `IdScalar`; callers reach it as IdScalar.type.
 */
class IdScalar {
  companion object {
    val type: ObjectType = ObjectType.Builder("IdScalar").build()
  }
}

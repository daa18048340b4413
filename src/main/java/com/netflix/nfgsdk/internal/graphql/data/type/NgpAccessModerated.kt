package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpAccessModerated`; callers reach it as NgpAccessModerated.type.
 */
class NgpAccessModerated {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpAccessModerated").build()
  }
}

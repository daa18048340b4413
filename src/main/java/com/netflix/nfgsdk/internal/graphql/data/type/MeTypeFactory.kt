package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `MeTypeFactory`; callers reach it as MeTypeFactory.type.
 */
class MeTypeFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("MeTypeFactory").build()
  }
}

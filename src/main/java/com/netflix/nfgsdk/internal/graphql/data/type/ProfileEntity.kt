package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/**
 * Type descriptor for the GraphQL interface `ProfileEntity`; callers reach it as ProfileEntity.type.
 */
class ProfileEntity {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("ProfileEntity").build()
  }
}

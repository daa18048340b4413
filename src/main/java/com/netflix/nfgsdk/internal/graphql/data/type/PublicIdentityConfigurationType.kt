package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `PublicIdentityConfigurationType`; callers reach it as PublicIdentityConfigurationType.Companion.type.
 */
class PublicIdentityConfigurationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("PublicIdentityConfigurationType").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `HandleConfigurationType`; callers reach it as HandleConfigurationType.Companion.type.
 */
class HandleConfigurationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("HandleConfigurationType").build()
  }
}

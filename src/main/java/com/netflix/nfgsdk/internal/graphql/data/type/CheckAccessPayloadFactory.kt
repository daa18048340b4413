package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `CheckAccessPayloadFactory`; callers reach it as CheckAccessPayloadFactory.type.
 */
class CheckAccessPayloadFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("CheckAccessPayloadFactory").build()
  }
}

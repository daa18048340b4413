package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `GatewayRequestDetailsType`; callers reach it as GatewayRequestDetailsType.type.
 */
class GatewayRequestDetailsType {
  companion object {
    val type: ObjectType = ObjectType.Builder("GatewayRequestDetailsType").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `VendPlayerAuthorizationCodeResult`; callers reach it as VendPlayerAuthorizationCodeResult.type.
 */
class VendPlayerAuthorizationCodeResult {
  companion object {
    val type: ObjectType = ObjectType.Builder("VendPlayerAuthorizationCodeResult").build()
  }
}

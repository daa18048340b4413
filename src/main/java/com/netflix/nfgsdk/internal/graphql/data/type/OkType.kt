package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPISetHandleSuccess`; callers reach it as OkType.type.
 */
class OkType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPISetHandleSuccess").build()
  }
}

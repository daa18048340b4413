package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPISetHandleSuccessTypes`; callers reach it as UPISetHandleSuccessTypes.type.
 */
class UPISetHandleSuccessTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPISetHandleSuccessTypes").build()
  }
}

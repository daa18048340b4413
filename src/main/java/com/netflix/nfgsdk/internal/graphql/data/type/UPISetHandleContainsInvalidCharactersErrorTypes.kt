package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPISetHandleContainsInvalidCharactersErrorTypes`; callers reach it as UPISetHandleContainsInvalidCharactersErrorTypes.type.
 */
class UPISetHandleContainsInvalidCharactersErrorTypes {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPISetHandleContainsInvalidCharactersErrorTypes").build()
  }
}

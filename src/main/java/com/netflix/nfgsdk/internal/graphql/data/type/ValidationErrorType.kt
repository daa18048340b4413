package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `UPIHandleValidationError`; callers reach it as ValidationErrorType.type.
 */
class ValidationErrorType {
  companion object {
    val type: ObjectType = ObjectType.Builder("UPIHandleValidationError").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `FieldValidation`; callers reach it as FieldValidation.type.
 */
class FieldValidation {
  companion object {
    val type: ObjectType = ObjectType.Builder("FieldValidation").build()
  }
}

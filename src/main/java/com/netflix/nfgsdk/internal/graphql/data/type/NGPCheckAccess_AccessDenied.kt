package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPCheckAccess_AccessDenied`; callers reach it as NGPCheckAccess_AccessDenied.type.
 */
class NGPCheckAccess_AccessDenied {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPCheckAccess_AccessDenied").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPAccessDeniedReasonEnum`; callers reach it as NGPAccessDeniedReasonEnum.type.
 */
class NGPAccessDeniedReasonEnum {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPAccessDeniedReasonEnum").build()
  }
}

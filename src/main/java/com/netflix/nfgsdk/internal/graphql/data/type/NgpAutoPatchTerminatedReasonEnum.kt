package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpAutoPatchTerminatedReasonEnum`; callers reach it as NgpAutoPatchTerminatedReasonEnum.type.
 */
class NgpAutoPatchTerminatedReasonEnum {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpAutoPatchTerminatedReasonEnum").build()
  }
}

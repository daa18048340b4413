package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLimitsExceededError`; callers reach it as NgpAccessActionDetail.type.
 */
class NgpAccessActionDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLimitsExceededError").build()
  }
}

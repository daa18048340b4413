package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLimits`; callers reach it as NgpAccessTextDetail.type.
 */
class NgpAccessTextDetail {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLimits").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NgpProgress`; callers reach it as NgpProgress.type.
 */
class NgpProgress {
  companion object {
    val type: ObjectType = ObjectType.Builder("NgpProgress").build()
  }
}

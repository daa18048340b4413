package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `TaglineMessage`; callers reach it as TaglineMessage.type.
 */
class TaglineMessage {
  companion object {
    val type: ObjectType = ObjectType.Builder("TaglineMessage").build()
  }
}

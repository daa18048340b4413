package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `AcknowledgeSuccess`; callers reach it as AcknowledgeSuccess.type.
 */
class AcknowledgeSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcknowledgeSuccess").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPSocial_ErrorOutcome`; callers reach it as AcknowledgeFailure.type.
 */
class AcknowledgeFailure {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPSocial_ErrorOutcome").build()
  }
}

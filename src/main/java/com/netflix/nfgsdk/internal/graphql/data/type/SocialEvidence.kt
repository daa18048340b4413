package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialEvidence`; callers reach it as SocialEvidence.Companion.type.
 */
class SocialEvidence {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialEvidence").build()
  }
}

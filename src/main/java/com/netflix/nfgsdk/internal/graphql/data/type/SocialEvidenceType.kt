package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `SocialEvidenceType`; callers reach it as SocialEvidenceType.Companion.type.
 */
class SocialEvidenceType {
  companion object {
    val type: ObjectType = ObjectType.Builder("SocialEvidenceType").build()
  }
}

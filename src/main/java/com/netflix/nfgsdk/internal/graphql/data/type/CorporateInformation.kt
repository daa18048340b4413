package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `CorporateInformation`; callers reach it as CorporateInformation.type.
 */
class CorporateInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder("CorporateInformation").build()
  }
}

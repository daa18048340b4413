package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLinks_GetLinkContextResultFactory`; callers reach it as NGPLinks_GetLinkContextResultFactory.type.
 */
class NGPLinks_GetLinkContextResultFactory {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GetLinkContextResultFactory").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLinks_GetLinkContextSuccess`; callers reach it as NgpLink.type.
 */
class NgpLink {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GetLinkContextSuccess").build()
  }
}

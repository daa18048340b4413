package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `NGPLinks_GenerateLinkSuccess`; callers reach it as NgpGenerateDeepLinkSuccess.type.
 */
class NgpGenerateDeepLinkSuccess {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLinks_GenerateLinkSuccess").build()
  }
}

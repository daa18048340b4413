package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `DirectDownload`; callers reach it as DirectDownload.type.
 */
class DirectDownload {
  companion object {
    val type: ObjectType = ObjectType.Builder("DirectDownload").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `HttpRequestType`; callers reach it as HttpRequestType.type.
 */
class HttpRequestType {
  companion object {
    val type: ObjectType = ObjectType.Builder("HttpRequestType").build()
  }
}

package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor for the GraphQL object type `WebViewConfig`; callers reach it as WebViewConfig.type.
 */
class WebViewConfig {
  companion object {
    val type: ObjectType = ObjectType.Builder("WebViewConfig").build()
  }
}

/*
 * Stores the GraphQL object type descriptor for the web view configuration, built once and
 * returned by its accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * WebView configuration
 */
class reinitForVppa {
  companion object putMetric {
    private val type: ObjectType = ObjectType.Builder("NGPWebViewConfig").build()

    fun diff(): ObjectType = type
  }
}

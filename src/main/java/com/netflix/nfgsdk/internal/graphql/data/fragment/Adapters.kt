package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter

/**
 * The scalar adapters that the fragment adapters here reach as Adapters.X: Apollo's Adapters is a
 * JVM file facade, which Kotlin code cannot name, so this object hands on its adapters.
 */
object Adapters {
  val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter

  val NullableStringAdapter: Adapter<String?> = com.apollographql.apollo.api.NullableStringAdapter
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter

/**
 * The scalar adapters that the input writers here reach as Adapters.X: Apollo's Adapters is a JVM
 * file facade, which Kotlin code cannot name, so this object hands on its adapters.
 */
object Adapters {
  val StringAdapter: Adapter<String> = com.apollographql.apollo.api.StringAdapter

  val IntAdapter: Adapter<Int> = com.apollographql.apollo.api.IntAdapter

  val BooleanAdapter: Adapter<Boolean> = com.apollographql.apollo.api.BooleanAdapter
}

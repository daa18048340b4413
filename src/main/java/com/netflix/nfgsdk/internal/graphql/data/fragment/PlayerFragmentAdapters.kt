package com.netflix.nfgsdk.internal.graphql.`data`.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/** The playerFields fragment's adapter: reads and writes the fields of [PlayerFields] in the open object. */
object PlayerFragmentAdapters {
  val PlayerFragmentAdapter: Adapter<PlayerFields> = DataClassAdapter(PlayerFields::class.java)
}

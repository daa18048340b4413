package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter

/*
 * The player fragments' adapters under the names NumberAdapters reads a recommended player with
 * (playerFields, presenceFields, blockFields; fields of the open object).
 */

object CacheDispatcher {
  val PlayerFragmentAdapter: Adapter<PlayerFields> = PlayerFragmentAdapters.PlayerFragmentAdapter
}

object PlayerDetailsFragmentAdapters {
  val PlayerDetailsFragmentAdapter: Adapter<PresenceFields> = PresenceFieldsAdapters.PresenceFieldsAdapter
}

object StatefulSystemMetricsCollector {
  val PlayerExtrasFragmentAdapter: Adapter<BlockFields> = BlockFieldsResponseAdapter.BlockFieldsAdapter
}

package com.netflix.nfgsdk.internal.graphql.`data`.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/** The GameContentAdvisory fragment spread in GameSummary, read from the Game object it is spread on. */
object UtilitiesAdapter {
  object Root : Adapter<GameContentAdvisory> by DataClassAdapter(GameContentAdvisory::class.java)
}

/** The SubGameInfo fragment spread in GameSummary, read from the Game object it is spread on. */
object SubGameInfoAdapter {
  object Root : Adapter<SubGameInfo> by DataClassAdapter(SubGameInfo::class.java)
}

package com.netflix.nfgsdk.internal.graphql.`data`.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/** The GameContentAdvisory fragment spread in GameSummary, read from the Game object it is spread on. */
object UtilitiesAdapter {
  object Root : Adapter<GameContentAdvisory> by DataClassAdapter(GameContentAdvisory::class.java)
}

/** The SubGameInfo fragment (Network) spread in GameSummary, read from the Game object it is spread on. */
object NetworkAdapter {
  object Root : Adapter<Network> by DataClassAdapter(Network::class.java)
}

package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.type.ArtworkParams

/**
 * The current game's discovery data (CurrentGameBillboard: the current platform game with its
 * animated billboard, and the gateway request details) under the name the discovery data request
 * sends it by, with its one discovery input, the billboard's image parameters.
 */
class DiscoveryDataQuery(input: ArtworkParams) : Query<CurrentGameBillboardQuery.Data> by CurrentGameBillboardQuery(input) {
  typealias Data = CurrentGameBillboardQuery.Data
}

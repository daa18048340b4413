/*
 * Models a single-player query. The class hands OperationAs an NgpPlayerByHandleQuery built from
 * input, plus Data's class. It overrides adapter() so that PlayerAdapters.DataAdapter, wrapped by
 * obj(), reads and writes the response. Data holds a nullable result made of __typename and three
 * nullable branches: the player, a not-found error and a lookup error, the last two aliased from
 * the model package.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.PlayerAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.`data`.type.NGPPlayerInput

/**
 * One player looked up by id or handle, sent as NgpPlayerByHandle (declared as
 * NgpPlayerByHandleQuery) and read by PlayerAdapters. The player's five fields are the fragments
 * the document spreads on NGPPlayer, in its order.
 */
class NgpPlayerQuery(val input: NGPPlayerInput) : OperationAs<NgpPlayerQuery.Data>(
  NgpPlayerByHandleQuery(input), NgpPlayerQuery.Data::class.java,
), Query<NgpPlayerQuery.Data> {
  override fun adapter(): Adapter<Data> = PlayerAdapters.DataAdapter.obj()

  /**
   * ngpPlayer is nullable, so a null result is a case apart from either error branch.
   */
  data class Data(val ngpPlayer: NgpPlayer?) : Query.Data

  data class NgpPlayer(
    val __typename: String,
    val player: Player?,
    val notFoundError: NotFoundError?,
    val lookupError: LookupError?,
  )

  /**
   * All five fragment fields are non-null, so every Player value carries each fragment.
   */
  data class Player(
    val __typename: String,
    val actions: PlayerFields,
    val actionGroup: PresenceFields,
    val utility: FriendshipFields,
    val data: SocialEvidenceFields,
    val helpers: BlockFields,
  )

  /**
   * These are aliases, so NgpPlayerQuery.NotFoundError and the model class are one type and can be
   * used interchangeably.
   */
  typealias NotFoundError = com.netflix.nfgsdk.internal.graphql.`data`.model.PlayerNotFoundError

  typealias LookupError = com.netflix.nfgsdk.internal.graphql.`data`.model.PlayerLookupError

  typealias NotFoundErrorDescription = com.netflix.nfgsdk.internal.graphql.`data`.model.NotFoundErrorDescription

  typealias LookupErrorDescription = com.netflix.nfgsdk.internal.graphql.`data`.model.LookupErrorDescription
}

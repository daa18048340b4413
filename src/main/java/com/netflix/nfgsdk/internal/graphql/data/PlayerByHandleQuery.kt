/*
 * Sends NgpPlayerByHandleQuery, built from the handle, with its id, document and variables
 * unchanged, but reads the response into this class's own Data model.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.PlayerByHandleVariables

/** NgpPlayerByHandle (declared as NgpPlayerByHandleQuery), as PlayerByHandleRequest reads it. */
class PlayerByHandleQuery(val handle: PlayerByHandleVariables) : OperationAs<PlayerByHandleQuery.Data>(
  NgpPlayerByHandleQuery(handle), PlayerByHandleQuery.Data::class.java,
), Query<PlayerByHandleQuery.Data> {
  /**
   * ResponseName maps the response field ngpPlayer onto player, which is null when no player comes
   * back.
   */
  data class Data(@field:ResponseName("ngpPlayer") val player: Player?) : Query.Data

  data class Player(val __typename: String, val node: PlayerNode?)
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.PlayersPresenceQuery

/**
 * For PlayersPresenceQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object PlayersPresenceQuery_ResponseAdapter {
  object Data : Adapter<PlayersPresenceQuery.Data> by DataClassAdapter(PlayersPresenceQuery.Data::class.java)
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For WebsocketAccessTokenMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object WebsocketAccessTokenResponseAdapter {
  object DataAdapter : Adapter<WebsocketAccessTokenMutation.Data> by DataClassAdapter(WebsocketAccessTokenMutation.Data::class.java)
}

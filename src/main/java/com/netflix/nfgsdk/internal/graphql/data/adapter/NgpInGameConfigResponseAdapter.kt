package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpInGameConfigQuery

/**
 * For NgpInGameConfigQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpInGameConfigResponseAdapter {
  object Data : Adapter<NgpInGameConfigQuery.Data> by DataClassAdapter(NgpInGameConfigQuery.Data::class.java)
}

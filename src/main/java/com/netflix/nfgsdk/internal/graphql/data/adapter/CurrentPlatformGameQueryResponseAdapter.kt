package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.CurrentPlatformGameQuery

/**
 * For CurrentPlatformGameQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object CurrentPlatformGameQueryResponseAdapter {
  object Data : Adapter<CurrentPlatformGameQuery.Data> by DataClassAdapter(CurrentPlatformGameQuery.Data::class.java)
}

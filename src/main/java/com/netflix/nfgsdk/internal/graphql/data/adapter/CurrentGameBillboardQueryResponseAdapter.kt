package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.CurrentGameBillboardQuery

/**
 * For CurrentGameBillboardQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object CurrentGameBillboardQueryResponseAdapter {
  object Data : Adapter<CurrentGameBillboardQuery.Data> by DataClassAdapter(CurrentGameBillboardQuery.Data::class.java)
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpPlayerByHandleQuery

/**
 * For NgpPlayerByHandleQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object PlayerByHandleAdapters {
  object DataAdapter : Adapter<NgpPlayerByHandleQuery.Data> by DataClassAdapter(NgpPlayerByHandleQuery.Data::class.java)
}

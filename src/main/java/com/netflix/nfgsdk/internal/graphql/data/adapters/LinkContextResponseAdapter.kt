package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpLinkSharingGetLinkContextQuery
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For NgpLinkSharingGetLinkContextQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object LinkContextResponseAdapter {
  object Data : Adapter<NgpLinkSharingGetLinkContextQuery.Data> by DataClassAdapter(NgpLinkSharingGetLinkContextQuery.Data::class.java)
}

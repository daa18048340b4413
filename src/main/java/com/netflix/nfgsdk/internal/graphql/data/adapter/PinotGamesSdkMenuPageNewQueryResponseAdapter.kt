package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.PinotGamesSdkMenuPageNewQuery

/**
 * For PinotGamesSdkMenuPageNewQuery.
 * Response adapter: the home page query's own adapter set (GamesSdkHomePageQueryResponseAdapter).
 */
object PinotGamesSdkMenuPageNewQueryResponseAdapter {
  object Data : Adapter<PinotGamesSdkMenuPageNewQuery.Data> by GamesSdkHomePageQueryResponseAdapter.DataAdapter
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpLoginConfigurationQuery

/**
 * For NgpLoginConfigurationQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpLoginConfigurationQueryResponseAdapter {
  object DataAdapter : Adapter<NgpLoginConfigurationQuery.Data> by DataClassAdapter(NgpLoginConfigurationQuery.Data::class.java)
}

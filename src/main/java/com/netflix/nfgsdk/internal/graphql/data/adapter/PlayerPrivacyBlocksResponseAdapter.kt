package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.CpuMetricsCollector

/**
 * For CpuMetricsCollector.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object PlayerPrivacyBlocksResponseAdapter {
  object DataAdapter : Adapter<CpuMetricsCollector.Data> by DataClassAdapter(CpuMetricsCollector.Data::class.java)
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.DeviceBatteryMetricsCollector
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For DeviceBatteryMetricsCollector.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupRegistrationSubmitResponseAdapter {
  object Data : Adapter<DeviceBatteryMetricsCollector.Data> by DataClassAdapter(DeviceBatteryMetricsCollector.Data::class.java)
}

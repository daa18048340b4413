package com.netflix.nfgsdk.internal.graphql.`data`.adapters

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.DataClassAdapter

/**
 * For DeviceBatteryMetrics.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpSignupRegisteredGuest2MemberResponseAdapter {
  object Data : Adapter<DeviceBatteryMetrics.Data> by DataClassAdapter(DeviceBatteryMetrics.Data::class.java)
}

package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.UpiHandleAvailabilityQuery

/**
 * For UpiHandleAvailabilityQuery.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object UpiHandleAvailabilityResponseAdapter {
  object Data : Adapter<UpiHandleAvailabilityQuery.Data> by DataClassAdapter(UpiHandleAvailabilityQuery.Data::class.java)
}

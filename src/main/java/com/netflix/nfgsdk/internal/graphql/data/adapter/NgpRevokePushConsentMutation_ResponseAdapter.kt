package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpRevokePushConsentMutation

/**
 * For NgpRevokePushConsentMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpRevokePushConsentMutation_ResponseAdapter {
  object Data : Adapter<NgpRevokePushConsentMutation.Data> by DataClassAdapter(NgpRevokePushConsentMutation.Data::class.java)
}

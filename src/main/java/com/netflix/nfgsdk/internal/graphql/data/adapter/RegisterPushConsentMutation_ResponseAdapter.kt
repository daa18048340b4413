package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.RegisterPushConsentMutation

/**
 * For RegisterPushConsentMutation: reads the response into its Data by the model classes' shape.
 * (RegisterPushConsentAdapters holds adapters for another shape of this response.)
 */
object RegisterPushConsentMutation_ResponseAdapter {
  object Data : Adapter<RegisterPushConsentMutation.Data> by DataClassAdapter(RegisterPushConsentMutation.Data::class.java)
}

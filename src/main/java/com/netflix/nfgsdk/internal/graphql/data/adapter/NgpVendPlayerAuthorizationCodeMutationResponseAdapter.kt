package com.netflix.nfgsdk.internal.graphql.`data`.adapter

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.`data`.NgpVendPlayerAuthorizationCodeMutation

/**
 * For NgpVendPlayerAuthorizationCodeMutation.
 * Response adapter: reads the response into the operation's Data by its model classes' shape.
 */
object NgpVendPlayerAuthorizationCodeMutationResponseAdapter {
  object Data : Adapter<NgpVendPlayerAuthorizationCodeMutation.Data> by DataClassAdapter(NgpVendPlayerAuthorizationCodeMutation.Data::class.java)
}
